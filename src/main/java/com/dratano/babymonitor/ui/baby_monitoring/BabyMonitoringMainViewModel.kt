/*
 * Relays baby monitoring screen actions to the view as one-shot events. Most methods only fire an
 * event or set its payload, and the observing view does the actual work. The camera product number
 * passed to init is used to filter camera status updates, to tag two-way talk logs and to address
 * outgoing audio, so init must run before those calls. Two-way talk mutes playback and streams
 * microphone data to the camera while capturing, and restores the configured volume when it stops.
 * Snapshot saves run as Rx subscriptions that are disposed, along with any running capture, in
 * onCleared.
 */
package com.dratano.babymonitor.ui.baby_monitoring

import android.graphics.Bitmap
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.baby_moments.BabyMomentSource
import com.dratano.babymonitor.domain.usecase.BabyMomentsUseCase
import com.dratano.babymonitor.enums.CameraConnectionStatus
import com.dratano.babymonitor.ext.listeners.OnPressedListener
import com.dratano.babymonitor.ext.listeners.OnReleasedListener
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.model.details.camera.CameraSerialNumber
import com.dratano.babymonitor.ui.advance_settings.statistics.model.LivestreamStatistics
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BabyMomentType
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.snapshot.SnapshotInfo
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.BabyMomentInfo
import com.dratano.babymonitor.ui.baby_monitoring.two_way_talk.audio.AudioCapturer
import com.dratano.babymonitor.ui.baby_monitoring.two_way_talk.audio.AudioDataListener
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.cydenia.vuesdk.VueClient

import io.reactivex.disposables.CompositeDisposable

class BabyMonitoringMainViewModel(
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val babyMomentsUseCase: BabyMomentsUseCase,
    private val logger: Logger
) : ViewModel() {

    companion object {
        /**
         * Used as the Log tag when saving a snapshot fails.
         */
        val CLASS_NAME = BabyMonitoringMainViewModel::class.java.name
    }

    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var cameraProductNo: String
    private val compositeDisposable = CompositeDisposable()
    /**
     * The Lazy itself is kept so that onCleared can ask isInitialized without creating a capturer.
     */
    private val audioCapturerLazy = lazy { AudioCapturer() }

    /**
     * Unit events are fired with call(), and payload events by assigning value.
     */
    val toPreviousScreenEvent = SingleLiveEvent<Unit>()
    val openSnapshotScreenEvent = SingleLiveEvent<SnapshotInfo>()
    val openBabyMomentVideoEvent = SingleLiveEvent<BabyMomentInfo>()
    val onScreenInternalNavigationEvent = SingleLiveEvent<Unit>()
    val onFlowInternalNavigationEvent = SingleLiveEvent<Unit>()
    val onLoadingStatusUpdatedEvent = SingleLiveEvent<ResultWrapper<BabyMomentInfo>>()
    val adjustVolumeByConfigEvent = SingleLiveEvent<Unit>()
    val standbyButtonVisibilityEvent = SingleLiveEvent<Boolean>()
    val shutDownStreamingEvent = SingleLiveEvent<Unit>()
    val moveToLivestreamPageEvent = SingleLiveEvent<Unit>()
    val onUserLoggedOutEvent = SingleLiveEvent<Unit>()
    val onCameraOnlineStatusChangedEvent = SingleLiveEvent<CameraConnectionStatus>()
    val openStatisticsScreenEvent = SingleLiveEvent<Unit>()
    val prepareLivestreamStatisticsEvent = SingleLiveEvent<Unit>()
    val onLivestreamStatisticsReadyEvent = SingleLiveEvent<LivestreamStatistics>()
    val onSnapshotReadyEvent = SingleLiveEvent<Bitmap>()
    val onStartTalkingEvent = SingleLiveEvent<Unit>()
    val muteAudioEvent = SingleLiveEvent<Unit>()
    val showTalkVisualizationEvent = SingleLiveEvent<Unit>()
    val hideTalkVisualizationEvent = SingleLiveEvent<Unit>()
    /**
     * Starts as false; nothing in this class writes it afterwards.
     */
    val liveStreamPlayerState = MutableLiveData(false)
    val currentViewPagerPosition = MutableLiveData<Int>()

    /**
     * A press only signals the view; capture itself starts in startAudioCapturing.
     */
    val onTalkPressedListener = object : OnPressedListener {
        override fun onPressed() {
            onStartTalkingEvent.call()
        }
    }

    val onTalkReleasedListener = object : OnReleasedListener {
        override fun onReleased() {
            // A release without an active capture does nothing.
            if (audioCapturer.isCapturing) {
                stopAudioCapturing()
            }
        }
    }

    /**
     * The first read creates the AudioCapturer, and later reads return the same instance.
     */
    val audioCapturer: AudioCapturer
        get() = audioCapturerLazy.value

    fun adjustStreamingVolumeByConfig() {
        adjustVolumeByConfigEvent.call()
    }

    fun checkIfUserLoggedOut() {
        // Either credential being empty counts as logged out, so a stored email with an empty
        // password still fires the event.
        if (sharedPreferenceManager.userEmail.isEmpty()
            || sharedPreferenceManager.userPassword.isEmpty()
        ) {
            onUserLoggedOutEvent.call()
        }
    }

    fun getStatistics() {
        prepareLivestreamStatisticsEvent.call()
    }

    fun init(cameraProductNo: String) {
        this.cameraProductNo = cameraProductNo
    }

    fun moveToLivestreamPage() {
        moveToLivestreamPageEvent.call()
    }

    fun muteAudio() {
        muteAudioEvent.call()
    }

    fun onCameraStatusChanged(cameraProductNo: String, status: String) {
        // Updates for other cameras are ignored; only a matching product number is converted with
        // CameraConnectionStatus.from.
        if (this.cameraProductNo == cameraProductNo) {
            onCameraOnlineStatusChangedEvent.value = CameraConnectionStatus.from(status)
        }
    }

    fun onFlowInternalNavigationEvent() {
        onFlowInternalNavigationEvent.call()
    }

    fun onLivestreamStatisticsReady(livestreamStatistics: LivestreamStatistics) {
        onLivestreamStatisticsReadyEvent.value = livestreamStatistics
    }

    fun onSnapshotClicked(snapshot: Bitmap) {
        onSnapshotReadyEvent.value = snapshot
    }

    fun openBabyMomentVideo(babyMomentInfo: BabyMomentInfo) {
        // The payload is set before the navigation signal, so observers of the video event receive
        // the info first.
        openBabyMomentVideoEvent.value = babyMomentInfo
        onScreenInternalNavigationEvent.call()
    }

    fun openSnapshotScreen(snapshotInfo: SnapshotInfo) {
        // Same order as openBabyMomentVideo: the snapshot info is set first, then the navigation
        // signal fires.
        openSnapshotScreenEvent.value = snapshotInfo
        onScreenInternalNavigationEvent.call()
    }

    fun openStatisticsScreen() {
        openStatisticsScreenEvent.call()
    }

    fun processLoading(resultWrapper: ResultWrapper<BabyMomentInfo>) {
        onLoadingStatusUpdatedEvent.value = resultWrapper
    }

    fun saveAndOpenSnapshot(snapshotInfo: SnapshotInfo) {
        // The snapshot is stored as a local baby moment lasting one second, so a startTimeSec of
        // 100 gives an end of 101, and the bitmap's string form is stored. The snapshot screen
        // opens only after a successful save; an error is only logged. Adding the subscription to
        // compositeDisposable lets onCleared dispose a save that is still pending.
        compositeDisposable.add(
            babyMomentsUseCase.saveLocalBabyMoment()
                .execute(
                    DomainEntity.BabyMoment(
                        DomainEntity.BabyMomentBaseInfo(
                            snapshotInfo.baseInfo.startTimeSec,
                            snapshotInfo.baseInfo.startTimeSec.inc(),
                            BabyMomentType.LOCAL.type,
                            false
                        ),
                        snapshotInfo.baseInfo.cameraProductNo,
                        BabyMomentSource.LOCAL.source,
                        "${snapshotInfo.snapshot}",
                        null,
                        null
                    )
                )
                .subscribe({ openSnapshotScreen(snapshotInfo) },
                    { Log.e(CLASS_NAME, it.message.orEmpty()) })
        )
    }

    fun setStandbyButtonVisibility(isVisible: Boolean) {
        standbyButtonVisibilityEvent.value = isVisible
    }

    fun shutDownStreaming() {
        shutDownStreamingEvent.call()
    }

    fun startAudioCapturing() {
        // Guarded so that a second start while capturing neither logs nor re-mutes.
        if (!audioCapturer.isCapturing) {
            logger.i(
                "livestream",
                "Two-way talk started",
                CameraSerialNumber(cameraProductNo)
            )
            // Playback is muted and the visualization shown before the first audio packet is
            // captured.
            muteAudioEvent.call()
            showTalkVisualizationEvent.call()
            // Forward captured microphone data to the camera while the SDK is ready
            audioCapturer.startCapture(AudioDataListener { bytes, size ->
                val vueClient = VueClient.sharedInstance()
                // Packets captured while the SDK is not initialized are dropped. Each packet goes
                // to the camera set in init.
                if (vueClient.isInitialized) {
                    VueClient.sharedInstance().sendAudioPacket(bytes, size, cameraProductNo)
                }
            })
        }
    }

    fun stopAudioCapturing() {
        // Guarded so that stopping when idle does not fire the volume or visualization events.
        if (audioCapturer.isCapturing) {
            logger.i(
                "livestream",
                "Two-way talk finished",
                CameraSerialNumber(cameraProductNo)
            )
            audioCapturer.stopCapture()
            // Restores the configured volume, undoing the mute fired in startAudioCapturing.
            adjustVolumeByConfigEvent.call()
            hideTalkVisualizationEvent.call()
        }
    }

    override fun onCleared() {
        // Cancels pending snapshot saves, so their success callbacks never reach a cleared
        // ViewModel.
        compositeDisposable.dispose()
        // The isInitialized check keeps a capturer from being created just to be inspected.
        if (audioCapturerLazy.isInitialized() && audioCapturer.isCapturing) {
            audioCapturer.stopCapture()
        }
        super.onCleared()
    }

    fun toPreviousScreen() {
        toPreviousScreenEvent.call()
    }
}
