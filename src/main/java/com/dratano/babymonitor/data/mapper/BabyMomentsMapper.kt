/*
 * Converts baby-moment parameters and records between the domain and data layers, field by field
 * and without validation. Parameter mappers go from domain to data for requests, while result
 * mappers go from data to domain. mapBabyMomentsToData flattens the nested base info and always
 * writes an empty video URL and local URI.
 */
package com.dratano.babymonitor.data.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam

class BabyMomentsMapper {
    /**
     * Copies the event-query parameters one to one, so pagination and count limits reach the data
     * layer exactly as given.
     */
    fun mapEventsParamToData(data: DomainEntityParam.Events): DataEntityParam.Events =
        DataEntityParam.Events(
            dorelToken = data.dorelToken,
            seconds = data.seconds,
            deviceTokenId = data.deviceTokenId,
            djgUserId = data.djgUserId,
            pageOffset = data.pageOffset,
            startTime = data.startTime,
            productNo = data.productNo,
            maxCount = data.maxCount
        )

    /**
     * The repository uses this for both the remote delete and the local deletes, so the same six
     * values reach each of them.
     */
    fun mapDeleteEventsParamToData(data: DomainEntityParam.DeleteEvents): DataEntityParam.DeleteEvents =
        DataEntityParam.DeleteEvents(
            djdUserId = data.djdUserId,
            productSerialNo = data.productSerialNo,
            startTimeSec = data.startTimeSec,
            endTimeSec = data.endTimeSec,
            language = data.language,
            devToken = data.devToken
        )

    fun mapDeleteLocalBabyMomentsParamToData(data: DomainEntityParam.DeleteLocalBabyMoment): DataEntityParam.DeleteLocalBabyMoment =
        DataEntityParam.DeleteLocalBabyMoment(
            productSerialNo = data.productSerialNo,
            startTimeSec = data.startTimeSec,
            type = data.type
        )

    fun mapEventPreviewsParamToData(
        data: DomainEntityParam.EventPreview
    ): DataEntityParam.EventPreview =
        DataEntityParam.EventPreview(
            cameraProductNo = data.cameraProductNo,
            accessToken = data.accessToken,
            seconds = data.seconds,
            requestStorageUrls = data.requestStorageUrls,
            pageOffset = data.pageOffset,
            startTime = data.startTime,
            type = data.type,
            maxCount = data.maxCount
        )

    /**
     * Each preview is copied field by field, and the page's truncated flag is passed through
     * unchanged.
     */
    fun mapEventPreviewsToDomain(data: DataEntity.EventPreviews): DomainEntity.EventPreviews =
        DomainEntity.EventPreviews(
            previews = data.previews.map {
                DomainEntity.EventPreview(
                    contiguous = it.contiguous,
                    url = it.url,
                    utcTime = it.utcTime,
                    productNo = it.productNo,
                    key = it.key,
                    duration = it.duration,
                    id = it.id
                )
            },
            truncated = data.truncated
        )

    /**
     * Saving goes through here, so a video URL or local URI on the domain moment is not carried
     * over: both are written as empty strings, and a round trip through mapBabyMomentsToDomain
     * brings them back empty. The four base-info fields become top-level fields.
     */
    fun mapBabyMomentsToData(data: List<DomainEntity.BabyMoment>) =
        data.map {
            DataEntity.BabyMoment(
                cameraProductNo = it.cameraProductNo,
                source = it.source,
                imageUrl = it.imageUrl,
                startTimeSec = it.baseInfo.startTimeSec,
                endTimeSec = it.baseInfo.endTimeSec,
                type = it.baseInfo.type,
                isMemberMoment = it.baseInfo.isMemberMoment,
                videoUrl = "",
                localVideoUri = ""
            )
        }

    /**
     * Rebuilds the nested base info from the flat fields, keeping the list in the order it was
     * given.
     */
    fun mapBabyMomentsToDomain(data: List<DataEntity.BabyMoment>) =
        data.map {
            DomainEntity.BabyMoment(
                baseInfo = DomainEntity.BabyMomentBaseInfo(
                    startTimeSec = it.startTimeSec,
                    endTimeSec = it.endTimeSec,
                    type = it.type,
                    isMemberMoment = it.isMemberMoment
                ),
                cameraProductNo = it.cameraProductNo,
                source = it.source,
                imageUrl = it.imageUrl,
                videoUrl = it.videoUrl,
                localVideoUri = it.localVideoUri
            )
        }

    fun mapResponseToDomain(data: DataEntity.ResponseMessage) =
        DomainEntity.ResponseMessage(
            messageCode = data.messageCode,
            message = data.message
        )

    /**
     * Maps a data-layer video to the domain type; getVideo applies it after the video has been
     * saved locally.
     */
    fun mapBabyMomentVideoToData(data: DataEntity.BabyMomentVideo) =
        DomainEntity.BabyMomentVideo(
            cameraProductNo = data.cameraProductNo,
            utcTimeSec = data.utcTimeSec,
            url = data.url,
            messageCode = data.messageCode,
            message = data.message
        )

    /**
     * The stream is passed on as it is and is not read here.
     */
    fun mapVideoBytesToDomain(data: DataEntity.VideoBytes) =
        DomainEntity.VideoBytes(
            inputStream = data.inputStream,
            contentLength = data.contentLength
        )

    fun mapDomainVideoParamToData(param: DomainEntityParam.BabyMomentVideo) =
        DataEntityParam.BabyMomentVideo(
            djdUserId = param.djdUserId,
            productSerialNo = param.productSerialNo,
            startTime = param.startTime,
            tekToken = param.tekToken,
            language = param.language
        )

    fun mapLocalVideoUriToData(data: DomainEntity.BabyMomentLocalVideoUri) =
        DataEntity.BabyMomentLocalVideoUri(
            productSerialNo = data.productSerialNo,
            startTime = data.startTime,
            uri = data.uri
        )
}
