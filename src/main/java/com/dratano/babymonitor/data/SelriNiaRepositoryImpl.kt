package com.dratano.babymonitor.data

import com.dratano.babymonitor.data.mapper.SelriNiaMapper
import com.dratano.babymonitor.data.mapper.EventsMapper
import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.repository.LocalRepository
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.SelriNiaRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Operations that touch both stores call the remote first and change local storage only after that
 * call succeeds.
 */
class SelriNiaRepositoryImpl(
    val remote: RemoteRepository.SelriNia,
    val local: LocalRepository.SelriNia,
    val eventsMapper: EventsMapper,
    val selriNiaMapper: SelriNiaMapper
) : SelriNiaRepository {

    override fun deleteLocalBabyMoment(param: DomainEntityParam.DeleteLocalBabyMoment): Completable =
        local.deleteLocalBabyMoment(selriNiaMapper.mapDeleteLocalSelriNiaParamToData(param))

    /**
     * This removes every stored moment for the camera, but only the local copies. The remote is
     * not contacted.
     */
    override fun deleteSelriNiaLocally(cameraProductNo: String): Completable =
        local.deleteAllSelriNiaForCamera(cameraProductNo)

    override fun deleteBabyMomentLocally(param: DomainEntityParam.DeleteEvents): Completable =
        local.deleteBabyMomentForCamera(selriNiaMapper.mapDeleteEventsParamToData(param))

    override fun downloadVideo(url: String): Observable<DomainEntity.VideoBytes> =
        remote.downloadVideo(url).map { selriNiaMapper.mapVideoBytesToDomain(it) }

    override fun getEventPreviews(param: DomainEntityParam.EventPreview): Single<DomainEntity.EventPreviews> =
        remote.getEventPreviews(selriNiaMapper.mapEventPreviewsParamToData(param))
            .map { selriNiaMapper.mapEventPreviewsToDomain(it) }

    override fun getEvents(param: DomainEntityParam.Events): Single<DomainEntity.Events> =
        remote.getEvents(selriNiaMapper.mapEventsParamToData(param))
            .map { eventsMapper.mapEventsToDomain(it) }

    /**
     * The remote delete and the local delete use the same mapped param, so both act on the same
     * events. Local rows are removed only after the remote call succeeds, and the response is
     * emitted once the local delete completes.
     */
    override fun deleteSelriNia(
        dorelToken: String,
        param: DomainEntityParam.DeleteEvents
    ): Single<DomainEntity.ResponseMessage> =
        selriNiaMapper.mapDeleteEventsParamToData(param).let { dataParam ->
            remote.deleteEvents(dorelToken, dataParam)
                .flatMap { response ->
                    local.deleteSelriNiaForCamera(dataParam)
                        .andThen(Single.just(selriNiaMapper.mapResponseToDomain(response)))
                }
        }

    override fun getSavedSelriNia(cameraProductNo: String): Single<List<DomainEntity.BabyMoment>> =
        local.getSavedSelriNia(cameraProductNo)
            .map { selriNiaMapper.mapSelriNiaToDomain(it) }

    override fun getSavedSelriNiaFlowable(
        cameraProductNo: String,
        startTimeSec: Long
    ): Flowable<List<DomainEntity.BabyMoment>> =
        local.getSavedSelriNiaFlowable(cameraProductNo, startTimeSec)
            .map { selriNiaMapper.mapSelriNiaToDomain(it) }

    /**
     * The fetched video is saved locally with param.startTime before it is emitted. A failed save
     * fails the whole Single, even though the download itself succeeded.
     */
    override fun getVideo(
        dorelToken: String,
        param: DomainEntityParam.BabyMomentVideo
    ): Single<DomainEntity.BabyMomentVideo> =
        remote.getVideo(dorelToken, selriNiaMapper.mapDomainVideoParamToData(param))
            .flatMap { video ->
                local.saveVideo(video, param.startTime)
                    .toSingle<DataEntity.BabyMomentVideo> { video }
            }
            .map { selriNiaMapper.mapBabyMomentVideoToData(it) }

    /**
     * Only local copies are removed. dateSec is in seconds, matching startTimeSec in the Flowable
     * query above.
     */
    override fun removeSelriNiaOlderThan(dateSec: Long): Completable =
        local.deleteSelriNiaOlderThen(dateSec)

    override fun saveSelriNia(selriNia: List<DomainEntity.BabyMoment>): Completable =
        local.saveSelriNia(selriNiaMapper.mapSelriNiaToData(selriNia))

    override fun saveLocalVideoUri(uri: DomainEntity.BabyMomentLocalVideoUri): Completable =
        local.saveLocalVideoUri(
            selriNiaMapper.mapLocalVideoUriToData(uri)
        )

}
