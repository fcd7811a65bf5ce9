/*
 * Translates between the remote API's request and response models and the data-layer models for
 * event previews, event deletion and baby-moment videos. Most methods copy fields across
 * unchanged. The preview mapping flattens each preview's storage object to its URL and keeps the
 * page's truncated flag. The byte mapping wraps the body's stream without reading it.
 */
package com.dratano.babymonitor.remote.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.remote.model.ApiRequest
import com.dratano.babymonitor.remote.model.ApiResponse

import okhttp3.ResponseBody

class BabyMomentsMapper {

    fun mapEventPreviewsToDataEntity(data: ApiResponse.EventPreviewsData): DataEntity.EventPreviews {
        return DataEntity.EventPreviews(
            data.data.previews.map {
                DataEntity.EventPreview(it.contiguous, it.storage.url, it.utcTime, it.productNo, it.key, it.duration, it.id)
            }, data.data.truncated
        )
    }

    fun mapRemoveEventsParamToRequest(data: DataEntityParam.DeleteEvents): ApiRequest.RemoveAllEvents {
        return ApiRequest.RemoveAllEvents(data.djdUserId, data.productSerialNo, data.startTimeSec, data.endTimeSec, data.language, data.devToken)
    }

    fun mapRemoveEventsToDataEntity(data: ApiResponse.ResponseWithMessage): DataEntity.ResponseMessage {
        return DataEntity.ResponseMessage(data.messageCode, data.message)
    }

    fun mapToVideoRequest(body: DataEntityParam.BabyMomentVideo): ApiRequest.BabyMomentVideo {
        return ApiRequest.BabyMomentVideo(body.djdUserId, body.productSerialNo, body.startTime, body.tekToken, body.language)
    }

    fun mapToDataVideoEntity(data: ApiResponse.BabyMomentVideo, cameraProductNo: String): DataEntity.BabyMomentVideo {
        // The camera product number is not taken from the response; the caller supplies it, and
        // the repository passes the request's product serial number.
        return DataEntity.BabyMomentVideo(cameraProductNo, data.utcTimeSec, data.url, data.messageCode, data.message)
    }

    fun mapToDataVideoBytes(data: ResponseBody): DataEntity.VideoBytes {
        // contentLength is -1 when the server sent no length; the stream is left open for whoever
        // reads it to close.
        return DataEntity.VideoBytes(data.byteStream(), data.contentLength())
    }
}
