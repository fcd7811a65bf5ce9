/*
 * Stores and queries baby moment records per camera through the baby moment DAO. Rows read are
 * mapped to data-layer objects one list at a time. The update and delete operations pass their
 * keys straight through to the DAO.
 */
package com.dratano.babymonitor.local.repository

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.data.repository.LocalRepository
import com.dratano.babymonitor.local.DorelDataBase
import com.dratano.babymonitor.local.mapper.BabyMomentsMapper

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class LocalBabyMomentRepository(val database: DorelDataBase,
                                val mapper: BabyMomentsMapper) : LocalRepository.BabyMoments {

    /**
     * Each emitted list is mapped element by element, so an empty table result gives an empty list
     * rather than an error.
     */
    override fun getSavedBabyMoments(cameraProductNo: String): Single<List<DataEntity.BabyMoment>> {
        return database
            .babyMomentDao
            .getBabyMoments(cameraProductNo)
            .map { list ->
                list.map {
                    mapper.mapToDataEntity(it)
                }
            }
    }

    /**
     * The start time is passed to the DAO as a filter, and every list the Flowable emits is
     * remapped in full.
     */
    override fun getSavedBabyMomentsFlowable(cameraProductNo: String, startTimeSec: Long): Flowable<List<DataEntity.BabyMoment>> {
        return database
            .babyMomentDao
            .getBabyMomentsFlowable(cameraProductNo, startTimeSec)
            .map { list ->
                list.map {
                    mapper.mapToDataEntity(it)
                }
            }
    }

    /**
     * The row to update is identified by product serial number plus start time, and only its local
     * URI is set.
     */
    override fun saveLocalVideoUri(video: DataEntity.BabyMomentLocalVideoUri): Completable {
        return database
            .babyMomentDao
            .updateLocalVideoUri(video.productSerialNo, video.startTime, video.uri)
    }

    /**
     * The start time comes from the separate parameter rather than from the video object, so
     * callers must supply it alongside the camera number and URL.
     */
    override fun saveVideo(video: DataEntity.BabyMomentVideo, startTimeSec: Long): Completable {
        return database
            .babyMomentDao
            .updateVideo(video.cameraProductNo, startTimeSec, video.url)
    }

    /**
     * This method and deleteBabyMomentForCamera make the identical DAO call with the same three
     * arguments, so they behave the same.
     */
    override fun deleteBabyMomentsForCamera(param: DataEntityParam.DeleteEvents): Completable {
        return database
            .babyMomentDao
            .deleteForCamera(param.productSerialNo, param.startTimeSec, param.endTimeSec)
    }

    override fun deleteBabyMomentForCamera(param: DataEntityParam.DeleteEvents): Completable {
        return database
            .babyMomentDao
            .deleteForCamera(param.productSerialNo, param.startTimeSec, param.endTimeSec)
    }

    /**
     * Unlike the range deletes, this one targets a single start time and also matches on type.
     */
    override fun deleteLocalBabyMoment(param: DataEntityParam.DeleteLocalBabyMoment): Completable {
        return database
            .babyMomentDao
            .deleteBabyMoment(param.productSerialNo, param.startTimeSec, param.type)
    }

    override fun deleteAllBabyMomentsForCamera(cameraSerialNo: String): Completable {
        return database
            .babyMomentDao
            .deleteAllForCamera(cameraSerialNo)
    }

    /**
     * The whole list is mapped first and then handed to one insert call, so an empty list produces
     * an insert of nothing.
     */
    override fun saveBabyMoments(babyMoments: List<DataEntity.BabyMoment>): Completable {
        return database
            .babyMomentDao
            .insert(
                babyMoments.map {
                    mapper.mapToTableEntity(it)
                }
            )
    }

    /**
     * Only the threshold in seconds is passed, and the DAO decides which rows count as older.
     */
    override fun deleteBabyMomentsOlderThen(dateSec: Long): Completable {
        return database
            .babyMomentDao
            .removeOldestThan(dateSec)
    }
}
