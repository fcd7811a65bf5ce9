/*
 * Room DAO for BabyMoment rows, which are addressed by camera_product_no plus start_time_sec, with
 * type added for single deletes. Reads come either as a one-shot Single or as a Flowable that
 * emits again when the table changes. Writes return Completables that do nothing until subscribed,
 * and list inserts replace conflicting rows.
 */
package com.dratano.babymonitor.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dratano.babymonitor.local.model.TableEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface BabyMomentDao {
    @Query("SELECT * FROM BabyMoment WHERE camera_product_no = :cameraProductNo")
    fun getBabyMoments(cameraProductNo: String): Single<List<TableEntity.BabyMoment>>

    /**
     * The bound is inclusive, so startTimeSec 1000 includes a moment starting exactly at 1000.
     */
    @Query("SELECT * FROM BabyMoment WHERE camera_product_no = :cameraProductNo AND start_time_sec >= :startTimeSec")
    fun getBabyMomentsFlowable(cameraProductNo: String, startTimeSec: Long): Flowable<List<TableEntity.BabyMoment>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(babyMoments: List<TableEntity.BabyMoment>): Completable

    /**
     * Matches on camera and start time only, so every row sharing those values is updated whatever
     * its type.
     */
    @Query("UPDATE BabyMoment SET video_url =:videoUrl WHERE camera_product_no = :cameraProductNo AND start_time_sec = :startTimeSec")
    fun updateVideo(
        cameraProductNo: String, startTimeSec: Long, videoUrl: String
    ): Completable

    @Query("UPDATE BabyMoment SET local_video_uri =:localVideoUri WHERE camera_product_no = :cameraProductNo AND start_time_sec = :startTimeSec")
    fun updateLocalVideoUri(
        cameraProductNo: String, startTimeSec: Long, localVideoUri: String
    ): Completable

    /**
     * Unlike the video updates, this delete also requires a matching type, so other types at the
     * same start time survive.
     */
    @Query("DELETE FROM BabyMoment WHERE camera_product_no =:cameraProductNo AND start_time_sec = :startTimeSec AND type = :type")
    fun deleteBabyMoment(cameraProductNo: String, startTimeSec: Long, type: String): Completable

    @Query("DELETE FROM BabyMoment")
    fun clearTable(): Completable

    @Query("DELETE FROM BabyMoment WHERE camera_product_no = :cameraProductNo")
    fun deleteAllForCamera(cameraProductNo: String): Completable

    /**
     * The comparison is strict, so a moment starting exactly at dateSec is kept.
     */
    @Query("DELETE FROM BabyMoment WHERE start_time_sec < :dateSec")
    fun removeOldestThan(dateSec: Long): Completable

    /**
     * Only moments wholly inside the window are removed. With a window of 100–200, a moment from
     * 150 to 180 is deleted, but one from 150 to 250 stays.
     */
    @Query("DELETE FROM BabyMoment WHERE camera_product_no = :cameraProductNo AND start_time_sec >= :startTimeSec AND end_time_sec <= :endTimeSec")
    fun deleteForCamera(cameraProductNo: String, startTimeSec: Long, endTimeSec: Long): Completable
}
