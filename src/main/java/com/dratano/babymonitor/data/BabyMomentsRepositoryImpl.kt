/*
 * Implements the domain baby-moments repository by converting domain parameters to data-layer ones
 * with the mappers, calling the remote or local source, and mapping results back to domain types.
 * Reads of saved moments and the plain deletions touch only the local store, while events,
 * previews and downloads touch only the remote. Two calls chain both: deleting moments removes
 * them locally only after the remote delete succeeds, and fetching a video stores it locally
 * before returning it.
 */
package com.dratano.babymonitor.data

import com.dratano.babymonitor.data.mapper.BabyMomentsMapper
import com.dratano.babymonitor.data.mapper.EventsMapper
import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.repository.LocalRepository
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.BabyMomentsRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

class BabyMomentsRepositoryImpl(
    val remote: RemoteRepository.BabyMoments,
    val local: LocalRepository.BabyMoments,
    val eventsMapper: EventsMapper,
    val babyMomentsMapper: BabyMomentsMapper
) : BabyMomentsRepository {

    override fun deleteLocalBabyMoment(param: DomainEntityParam.DeleteLocalBabyMoment): Completable =
        local.deleteLocalBabyMoment(babyMomentsMapper.mapDeleteLocalBabyMomentsParamToData(param))

    override fun deleteBabyMomentsLocally(cameraProductNo: String): Completable =
        local.deleteAllBabyMomentsForCamera(cameraProductNo)

    override fun deleteBabyMomentLocally(param: DomainEntityParam.DeleteEvents): Completable =
        local.deleteBabyMomentForCamera(babyMomentsMapper.mapDeleteEventsParamToData(param))

    override fun downloadVideo(url: String): Observable<DomainEntity.VideoBytes> =
        remote.downloadVideo(url).map { babyMomentsMapper.mapVideoBytesToDomain(it) }

    override fun getEventPreviews(param: DomainEntityParam.EventPreview): Single<DomainEntity.EventPreviews> =
        remote.getEventPreviews(babyMomentsMapper.mapEventPreviewsParamToData(param))
            .map { babyMomentsMapper.mapEventPreviewsToDomain(it) }

    override fun getEvents(param: DomainEntityParam.Events): Single<DomainEntity.Events> =
        remote.getEvents(babyMomentsMapper.mapEventsParamToData(param))
            .map { eventsMapper.mapEventsToDomain(it) }

    /**
     * The mapped parameter is built once and shared by the remote and local deletes, so both get
     * the same values. If the remote call fails, the local delete is skipped and the error reaches
     * the subscriber; the server's response message is emitted only after the local delete
     * completes.
     */
    override fun deleteBabyMoments(
        dorelToken: String,
        param: DomainEntityParam.DeleteEvents
    ): Single<DomainEntity.ResponseMessage> =
        babyMomentsMapper.mapDeleteEventsParamToData(param).let { dataParam ->
            remote.deleteEvents(dorelToken, dataParam)
                .flatMap { response ->
                    local.deleteBabyMomentsForCamera(dataParam)
                        .andThen(Single.just(babyMomentsMapper.mapResponseToDomain(response)))
                }
        }

    override fun getSavedBabyMoments(cameraProductNo: String): Single<List<DomainEntity.BabyMoment>> =
        local.getSavedBabyMoments(cameraProductNo)
            .map { babyMomentsMapper.mapBabyMomentsToDomain(it) }

    /**
     * Unlike the Single variant this is a stream, and each list the local store emits is mapped to
     * domain moments as it arrives.
     */
    override fun getSavedBabyMomentsFlowable(
        cameraProductNo: String,
        startTimeSec: Long
    ): Flowable<List<DomainEntity.BabyMoment>> =
        local.getSavedBabyMomentsFlowable(cameraProductNo, startTimeSec)
            .map { babyMomentsMapper.mapBabyMomentsToDomain(it) }

    /**
     * The video is saved under the requested start time rather than a time from the reply;
     * toSingle re-emits the fetched video once the save completes, so a failed save fails the
     * whole call. mapBabyMomentVideoToData then yields the domain video.
     */
    override fun getVideo(
        dorelToken: String,
        param: DomainEntityParam.BabyMomentVideo
    ): Single<DomainEntity.BabyMomentVideo> =
        remote.getVideo(dorelToken, babyMomentsMapper.mapDomainVideoParamToData(param))
            .flatMap { video ->
                local.saveVideo(video, param.startTime)
                    .toSingle<DataEntity.BabyMomentVideo> { video }
            }
            .map { babyMomentsMapper.mapBabyMomentVideoToData(it) }

    override fun removeBabyMomentsOlderThan(dateSec: Long): Completable =
        local.deleteBabyMomentsOlderThen(dateSec)

    override fun saveBabyMoments(babyMoments: List<DomainEntity.BabyMoment>): Completable =
        local.saveBabyMoments(babyMomentsMapper.mapBabyMomentsToData(babyMoments))

    override fun saveLocalVideoUri(uri: DomainEntity.BabyMomentLocalVideoUri): Completable =
        local.saveLocalVideoUri(
            babyMomentsMapper.mapLocalVideoUriToData(uri)
        )

}
