/*
 * Builds the baby-moment use cases. Each factory method returns a new anonymous SingleUseCase,
 * FlowableUseCase, CompletableUseCase or ObservableUseCase on the shared threadExecutor and
 * postExecutionThread, and its buildUseCaseObservable chains repository calls. The main flow,
 * buildAndSaveBabyMoments, gathers the user, token, camera and saved moments and requests events
 * since the last saved moment. It then builds moments and previews through the
 * babymoments.requests mappers, several of which receive this instance, and saves the result.
 * Where a parameter is nullable, a null makes buildUseCaseObservable throw
 * IllegalArgumentException instead of returning a failing stream.
 */
package com.dratano.babymonitor.domain.usecase

import babymoments.requests.BabyMomentPreviewsOnSubscribe
import babymoments.requests.BabyMomentsBuilder
import babymoments.requests.BuildingInfoMapper
import babymoments.requests.EventsRequestMapper
import babymoments.requests.PreviewsExtractor
import babymoments.requests.PreviewsRequestMapper
import babymoments.requests.ThumbnailErrorLogger
import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntity.BabyMoment
import com.dratano.babymonitor.domain.model.DomainEntity.BabyMomentLocalVideoUri
import com.dratano.babymonitor.domain.model.DomainEntity.BabyMomentVideo
import com.dratano.babymonitor.domain.model.DomainEntity.ResponseMessage
import com.dratano.babymonitor.domain.model.DomainEntity.VideoBytes
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.model.baby_moments.BabyMomentSource
import com.dratano.babymonitor.domain.model.baby_moments.EventType
import com.dratano.babymonitor.domain.repository.BabyMomentsRepository
import com.dratano.babymonitor.domain.repository.DeviceRepository
import com.dratano.babymonitor.domain.repository.TokenRepository
import com.dratano.babymonitor.domain.repository.UserRepository
import com.dratano.babymonitor.domain.usecase.base.CompletableUseCase
import com.dratano.babymonitor.domain.usecase.base.FlowableUseCase
import com.dratano.babymonitor.domain.usecase.base.ObservableUseCase
import com.dratano.babymonitor.domain.usecase.base.SingleUseCase
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.model.details.SerialNumber
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit

class BabyMomentsUseCase(
    private val babyMomentsRepository: BabyMomentsRepository,
    private val userRepository: UserRepository,
    private val tokenRepository: TokenRepository,
    private val cameraRepository: DeviceRepository,
    private val logger: Logger,
    var threadExecutor: ThreadExecutor,
    var postExecutionThread: PostExecutionThread) {

    companion object {
        /**
         * In seconds: the preview request in getPreviewFromTime starts one hour before its
         * startTime.
         */
        const val PREVIEW_START_TIME_OFFSET_SECONDS: Long = 3600
        /**
         * removeOldBabyMoments keeps moments from the last two days; for example, a moment from
         * three days ago is removed.
         */
        const val MAX_BABY_MOMENT_AGE_DAYS: Long = 2
    }

    /**
     * Gets the events of the camera with the given serial number, builds baby moments from them
     * and saves them in the local database.
     */

    fun buildAndSaveBabyMoments(baseOauth: String): SingleUseCase<List<BabyMoment>, String> {
        // A new use case object is built on each call, taking the current threadExecutor and
        // postExecutionThread, which are vars.
        return object : SingleUseCase<List<BabyMoment>, String>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(cameraSerialNumber: String?): Single<List<BabyMoment>> {

                // The throw happens while the stream is being built, so a null serial number
                // reaches the caller as an exception, not as an onError signal.
                return cameraSerialNumber?.let { cameraSn ->
                    Single.zip(
                        userRepository.getLocalUser(),
                        tokenRepository.getDorelToken(baseOauth),
                        cameraRepository.getCameraBySerialNo(cameraSn),
                        babyMomentsRepository.getSavedBabyMoments(cameraSn),
                        EventsRequestMapper(this@BabyMomentsUseCase))
                        .flatMap { eventsRequestInfo ->
                            val eventsRequest = DomainEntityParam.Events(
                                dorelToken = eventsRequestInfo.dorelToken.accessToken,
                                seconds = eventsRequestInfo.startTimeSec,
                                deviceTokenId = eventsRequestInfo.user.deviceTokenId,
                                djgUserId = eventsRequestInfo.user.djdUserId,
                                pageOffset = 0,
                                startTime = eventsRequestInfo.startTimeSec,
                                productNo = eventsRequestInfo.camera.productSerialNo,
                                maxCount = -1)

                            // Pairs the user with the fetched events through BuildingInfoMapper,
                            // which also holds the first stage's info; subscribeOn makes the
                            // getEvents request subscribe on threadExecutor.
                            Single.zip(
                                Single.just(eventsRequestInfo.user),
                                babyMomentsRepository.getEvents(eventsRequest),
                                BuildingInfoMapper(eventsRequestInfo))
                                .subscribeOn(Schedulers.from(threadExecutor))
                        }
                        .flatMap {buildingInfo ->
                            Single.create(
                                BabyMomentPreviewsOnSubscribe(
                                    this@BabyMomentsUseCase, buildingInfo))}
                        .flatMap {
                            // Reads the camera's saved moments again and lets
                            // PreviewsRequestMapper combine them with the preview result.
                            previewsInfo -> babyMomentsRepository.getSavedBabyMoments(cameraSerialNumber)
                            .flatMap(PreviewsRequestMapper(previewsInfo))
                        }
                        .map {previewsRequestInfo ->
                            previewsRequestInfo.baseInfo.map {
                                // Each moment gets its base info and the serial number, is marked
                                // as REMOTE, and gets an empty string and two nulls for its
                                // remaining fields.
                                BabyMoment(
                                    it,
                                    cameraSerialNumber,
                                    BabyMomentSource.REMOTE.source,
                                    "",
                                    null,
                                    null)
                            }
                        }
                        .flatMap { babyMomentList ->
                            babyMomentsRepository.saveBabyMoments(babyMomentList)
                                .andThen(Single.just(babyMomentList))
                        }


                } ?: throw IllegalArgumentException("Required value was null.")

            }
        }

    }

    /**
     * Start time for the events request: the end of the last saved moment, or else the later of
     * the camera's access start and 24 hours ago.
     */
    fun getEventsStartTime(babyMoments: List<BabyMoment>, camera: DeviceEntity.DeviceCamera): Long {
        // The first branch relies on list order: last() is taken to be the latest moment, so a
        // last moment ending at 5000 gives 5000. The second branch compares in milliseconds: at
        // now = 200,000,000 ms, dayAgo is 113,600,000, and an accessSince of 150,000,000 wins,
        // giving 150,000 s.
        return if (babyMoments.isNotEmpty()) {
            babyMoments.last().baseInfo.endTimeSec
        } else {
            val dayAgo = Date().time - TimeUnit.HOURS.toMillis(24)
            TimeUnit.MILLISECONDS.toSeconds(Math.max(camera.accessSince, dayAgo))
        }
    }

    /**
     * Pairs each trigger event with the next complete event into a moment's base info.
     */
    fun buildBaseInfoList(events: List<DomainEntity.Event>, djdUserId: String): List<DomainEntity.BabyMomentBaseInfo> {
        // Walks the events once with one open trigger at a time. For T at 100, T at 120, C at 150
        // and C at 160, the trigger at 100 opens, the trigger at 120 is skipped while one is open,
        // C at 150 closes the moment (100, 150), and C at 160 finds no open trigger.
        val baseInfoList = ArrayList<DomainEntity.BabyMomentBaseInfo>()
        var subType = ""
        var triggerType: String? = null
        var startTime = 0L
        var userNotListed = false
        for (event in events) {
            if (EventType.isTrigger(event.type) && triggerType == null) {
                startTime = event.utcTime
                triggerType = event.type
                subType = event.subType
                val djUserIds = event.djUserIds
                // True when the event has no user-id list or the list lacks djdUserId.
                userNotListed = !(djUserIds != null && djUserIds.contains(djdUserId))
            }
            if (EventType.isTrigger(triggerType) && EventType.isComplete(event.type)) {
                baseInfoList.add(DomainEntity.BabyMomentBaseInfo(startTime, event.utcTime, subType, userNotListed))
                // Clearing triggerType lets the next trigger open a new moment; subType and
                // userNotListed are overwritten by that trigger.
                triggerType = null
                startTime = 0L
            }
        }
        return baseInfoList
    }

    fun getAllBabyMoments(): SingleUseCase<List<BabyMoment>, String> {
        return object : SingleUseCase<List<BabyMoment>, String>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(cameraSerialNumber: String?): Single<List<BabyMoment>> {
                // A single read of the saved moments, with no later updates.
                return cameraSerialNumber?.let { serialNumber ->
                    babyMomentsRepository.getSavedBabyMoments(serialNumber)
                } ?: throw IllegalArgumentException("Required value was null.")
            }
        }
    }

    fun getAllBabyMomentsFlowable(since: Long): FlowableUseCase<List<BabyMoment>, String> {
        return object : FlowableUseCase<List<BabyMoment>, String>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(cameraSerialNumber: String?): Flowable<List<BabyMoment>> {
                // since is fixed when the use case is created, not passed on each execution.
                return cameraSerialNumber?.let { serialNumber ->
                    babyMomentsRepository.getSavedBabyMomentsFlowable(serialNumber, since)
                } ?: throw IllegalArgumentException("Required value was null.")
            }
        }
    }

    fun getPreviewFromTime(startTime: Long): CompletableUseCase <String> {
        return object : CompletableUseCase<String>(threadExecutor, postExecutionThread) {
            /**
             * Unlike the Single use cases, the parameter here is a non-null String.
             */
            override fun buildUseCaseObservable(param: String): Completable {
                // Uses the camera's tekToken, with null becoming an empty string. The request asks
                // for up to 500 thumbnails over 60 + 3600 seconds from startTime − 3600; startTime
                // 10,000 gives a window of 6,400 to 10,060. doOnError only logs, so a failure
                // still ends the Completable with an error. Only built moments with a non-empty
                // imageUrl are saved.
                return cameraRepository.getCameraBySerialNo(param)
                    .map { validCameraEntity -> validCameraEntity.tekToken }
                    .flatMap { tekToken -> babyMomentsRepository.getEventPreviews(
                        DomainEntityParam.EventPreview(
                            cameraProductNo = param,
                            accessToken = tekToken.orEmpty(),
                            seconds = 60 + PREVIEW_START_TIME_OFFSET_SECONDS.toInt(),
                            requestStorageUrls = true,
                            pageOffset = 0,
                            startTime = startTime - PREVIEW_START_TIME_OFFSET_SECONDS,
                            type = "thumbnail",
                            maxCount = 500)


                    )
                        .doOnError(ThumbnailErrorLogger(this@BabyMomentsUseCase, param))
                        .map(PreviewsExtractor)
                    }
                    .flatMap { previewList ->
                        Single.zip(
                            Single.just(previewList),
                            babyMomentsRepository.getSavedBabyMoments(param),
                            BabyMomentsBuilder(previewList,
                                param))
                    }
                    .flatMapCompletable { babyMomentList ->
                        babyMomentsRepository.saveBabyMoments(babyMomentList.filter { it.imageUrl.isNotEmpty()})
                    }

            }
        }
    }

    fun logThumbnailLoadingFailed(serialNumber: String, details: String) {
        // Logged under the "livestream" tag with the serial number and details attached.
        logger.e("livestream", "Failed to load thumbnail", SerialNumber(serialNumber, details))
    }

    fun getVideo(baseOauth: String): SingleUseCase<BabyMomentVideo, DomainEntityParam.BabyMomentVideo> {
        return object : SingleUseCase<BabyMomentVideo, DomainEntityParam.BabyMomentVideo>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(param: DomainEntityParam.BabyMomentVideo?): Single<BabyMomentVideo> {
                // Fetches a fresh Dorel token first, then requests the video with it.
                return param?.let { momentVideo ->
                    tokenRepository.getDorelToken(baseOauth).flatMap {
                            token -> babyMomentsRepository.getVideo(
                        token.accessToken,
                        momentVideo)
                    }
                } ?: throw IllegalArgumentException("Required value was null.")
            }
        }
    }

    fun saveLocalBabyMoment(): CompletableUseCase<BabyMoment> {
        return object : CompletableUseCase<BabyMoment>(threadExecutor, postExecutionThread) {
            /**
             * Wraps the single moment in a list so that the bulk save can be reused.
             */
            override fun buildUseCaseObservable(babyMoment: BabyMoment): Completable = babyMomentsRepository.saveBabyMoments(listOf(babyMoment))

        }
    }

    fun saveLocalVideoUri(): CompletableUseCase<BabyMomentLocalVideoUri> {
        return object : CompletableUseCase<BabyMomentLocalVideoUri>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(localVideoUri: BabyMomentLocalVideoUri): Completable = babyMomentsRepository.saveLocalVideoUri(localVideoUri)

        }
    }

    fun deleteBabyMomentLocally(): CompletableUseCase<DomainEntityParam.DeleteEvents> {
        return object : CompletableUseCase<DomainEntityParam.DeleteEvents>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(deleteEvents: DomainEntityParam.DeleteEvents): Completable = babyMomentsRepository.deleteBabyMomentLocally(deleteEvents)

        }
    }

    fun deleteBabyMoments(baseOauth: String): SingleUseCase<ResponseMessage, DomainEntityParam.DeleteEvents> {
        return object : SingleUseCase<ResponseMessage, DomainEntityParam.DeleteEvents>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(deleteEvents: DomainEntityParam.DeleteEvents?): Single<ResponseMessage> {
                // Deletes on the server only; deleteBabyMomentLocally is a separate use case for
                // the local copy.
                return deleteEvents?.let { events ->
                    tokenRepository.getDorelToken(baseOauth).flatMap { token ->
                        babyMomentsRepository.deleteBabyMoments(token.accessToken, events)
                    }
                } ?: throw IllegalArgumentException("Required value was null.")
            }

        }
    }

    fun deleteLocalBabyMoment(): CompletableUseCase<DomainEntityParam.DeleteLocalBabyMoment> {
        return object : CompletableUseCase<DomainEntityParam.DeleteLocalBabyMoment>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(deleteLocalBabyMoment: DomainEntityParam.DeleteLocalBabyMoment): Completable = babyMomentsRepository.deleteLocalBabyMoment(deleteLocalBabyMoment)
        }
    }

    fun downloadVideo(): ObservableUseCase<VideoBytes, String> {
        return object : ObservableUseCase<VideoBytes, String>(threadExecutor, postExecutionThread) {
            /**
             * The Observable is passed through from the repository as it is.
             */
            override fun buildUseCaseObservable(downloadUrlString: String?): Observable<VideoBytes> {
                return downloadUrlString?.let { string ->
                    babyMomentsRepository.downloadVideo(string)
                } ?: throw IllegalArgumentException("Required value was null.")
            }

        }
    }

    fun removeOldBabyMoments(): CompletableUseCase<Unit> {
        return object : CompletableUseCase<Unit>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(ignored: Unit): Completable {
                // Computed when buildUseCaseObservable runs: at now = 1,000,000,000 ms, minus
                // 172,800,000 ms for two days, this gives 827,200 s.
                val earliestTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(MAX_BABY_MOMENT_AGE_DAYS))
                return babyMomentsRepository.removeBabyMomentsOlderThan(earliestTime)

            }
        }
    }

}
