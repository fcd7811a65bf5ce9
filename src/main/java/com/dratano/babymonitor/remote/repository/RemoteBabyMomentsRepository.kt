/*
 * Fetches baby-moment data from three remote services. One service handles the video lookup, the
 * event list and deletion, a second returns event previews, and the third downloads raw video
 * bytes from a URL. Each method returns an Rx stream whose service response is mapped into
 * data-layer entities through one of the two mappers. getVideo and deleteEvents add the bearer
 * prefix to their token themselves, while getEvents and getEventPreviews pass their tokens on as
 * given. Only deletion logs, and it does so both for failed calls and for server replies.
 */
package com.dratano.babymonitor.remote.repository

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.generator.getApiFailureDetails
import com.dratano.babymonitor.logger.generator.getFailureDetails
import com.dratano.babymonitor.logger.info.Message
import com.dratano.babymonitor.remote.ResponseCode
import com.dratano.babymonitor.remote.mapper.BabyMomentsMapper
import com.dratano.babymonitor.remote.mapper.EventsMapper
import com.dratano.babymonitor.remote.service.DorelService
import com.dratano.babymonitor.remote.service.TekService
import com.dratano.babymonitor.remote.service.VideoService

import io.reactivex.Observable
import io.reactivex.Single

class RemoteBabyMomentsRepository(
    private val dorelService: DorelService,
    private val tekService: TekService,
    private val videoService: VideoService,
    private val eventMapper: EventsMapper,
    private val babyMomentsMapper: BabyMomentsMapper,
    private val logger: Logger
) : RemoteRepository.BabyMoments {

    // Get a baby moment video
    override fun getVideo(
        dorelToken: String,
        param: DataEntityParam.BabyMomentVideo
    ): Single<DataEntity.BabyMomentVideo> {
        // The raw session token gets the bearer scheme here. The mapped result takes its camera
        // number from the request's product serial number.
        val videoToken = "bearer $dorelToken"
        return dorelService.getBabyMomentVideo(videoToken, babyMomentsMapper.mapToVideoRequest(param))
            .map { videoResponse ->
                babyMomentsMapper.mapToDataVideoEntity(videoResponse, param.productSerialNo)
            }
    }

    // Download a baby moment.
    override fun downloadVideo(videoUrl: String): Observable<DataEntity.VideoBytes> =
        videoService.downloadVideo(videoUrl).map(babyMomentsMapper::mapToDataVideoBytes)

    // Get event previews
    override fun getEventPreviews(param: DataEntityParam.EventPreview): Single<DataEntity.EventPreviews> {
        // Parameters are passed through in the service's argument order, and the access token goes
        // as given with no bearer prefix added.
        return tekService.getEventPreview(
            param.cameraProductNo,
            param.accessToken,
            param.seconds,
            param.requestStorageUrls,
            param.pageOffset,
            param.startTime,
            param.type,
            param.maxCount
        ).map(babyMomentsMapper::mapEventPreviewsToDataEntity)
    }

    // Get events
    override fun getEvents(param: DataEntityParam.Events): Single<DataEntity.Events> {
        // Unlike getVideo and deleteEvents, the token is handed on without a bearer prefix, so it
        // must already be in the form this service expects.
        return dorelService.getEvents(
            param.dorelToken,
            param.seconds,
            param.deviceTokenId,
            param.djgUserId,
            param.pageOffset,
            param.startTime,
            param.productNo,
            param.maxCount
        ).map(eventMapper::mapEventsToDataEntity)
    }

    // Delete baby moment
    override fun deleteEvents(
        dorelToken: String,
        param: DataEntityParam.DeleteEvents
    ): Single<DataEntity.ResponseMessage> =
        dorelService.deleteEvents(
            "bearer $dorelToken",
            babyMomentsMapper.mapRemoveEventsParamToRequest(param)
        ).doOnError {
            // doOnError only logs, and the error still reaches the subscriber. Failed calls land
            // here, while replies carrying a non-success messageCode come through map below.
            logger.e("livestream", Message.failed("Delete baby moment"),
                getApiFailureDetails(it)
            )
        }.map { response ->
            when (response.messageCode) {
                // A reply whose messageCode is not SUCCESS is logged as a failure but is still
                // mapped and emitted as a value, so callers must check the message code
                // themselves.
                ResponseCode.SUCCESS.code -> logger.i(
                    "livestream",
                    Message.succeeded("Delete baby moment")
                )
                else -> logger.e(
                    "livestream",
                    Message.failed("Delete baby moment"),
                    getFailureDetails(response)
                )
            }
            babyMomentsMapper.mapRemoveEventsToDataEntity(response)
        }
}
