/*
 * Drives one camera's live video through the shared VueClient and turns its connection callbacks
 * into UI events, overlay states and statistics logs. init must run first: it stores the camera,
 * listener and freeze detector that later calls read, and subscribes to camera updates.
 * initAndStartLiveStream then initializes the client, or reuses an initialized one, and opens the
 * connection. InitVueCallback and ConnectionStateListener react to the results and retry failures
 * after exponential delays on their own Handlers. The isShutDown, isStreamRequested and
 * isLivestreamManualyStoped flags are shared by these callbacks and the public methods to decide
 * whether to reconnect, skip a second open, or show the connecting overlay.
 */
package com.dratano.babymonitor.ui.baby_monitoring.live_stream

import android.os.Handler
import android.util.Log
import androidx.lifecycle.ViewModel
import com.dratano.babymonitor.R
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.ext.devices.isTwoWayTalkEnabled
import com.dratano.babymonitor.ext.devices.isUserAdmin
import com.dratano.babymonitor.ext.getExponentialRetryDelayMillis
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.model.details.livestream.ConnectionRetrying
import com.dratano.babymonitor.logger.model.details.livestream.InitializationError
import com.dratano.babymonitor.logger.model.details.livestream.LivestreamInfo
import com.dratano.babymonitor.model.getCameraVideoQuality
import com.dratano.babymonitor.ui.advance_settings.statistics.LivestreamStatisticsTracker
import com.dratano.babymonitor.ui.advance_settings.statistics.model.LivestreamStatistics
import com.dratano.babymonitor.ui.advance_settings.statistics.model.toConnectionEstablishedLogEntry
import com.dratano.babymonitor.ui.advance_settings.statistics.model.toLogEntry
import com.dratano.babymonitor.ui.advance_settings.statistics.model.toStreamingEstablishedLogEntry
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.model.StatusOverlayInfo
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.model.StreamInfo
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.message_overlay.MessageOverlayState
import com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo
import com.dratano.babymonitor.ui.baby_monitoring.model.TekCredentials
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.dratano.babymonitor.utils.network.NetworkInfo
import com.dratano.babymonitor.utils.network.getConnectionType
import com.cydenia.vuesdk.VueClient
import com.cydenia.vuesdk.VueSDKConstants
import com.cydenia.vuesdk.callbacks.LiveVideoConnectionStateListener
import com.cydenia.vuesdk.callbacks.VueCallback
import com.cydenia.vuesdk.model.response.VueErrorResponse
import com.cydenia.vuesdk.model.response.VueResponse
import io.reactivex.disposables.CompositeDisposable
import live_stream.observers.ConnectionRetryRunnable
import live_stream.observers.InitCredentialsRunnable

/**
 * Screen events go out through the SingleLiveEvent fields, while connection callbacks call
 * lifecycleIndependentListener directly, and onDestroy drops that listener.
 */
class LiveStreamViewModel(
    sharedPreference: SharedPreferenceManager,
    cameraUseCase: ListDeviceUseCase,
    logger: Logger
) : ViewModel() {

    /**
     * Called straight from the connection callbacks rather than through LiveData, so events arrive
     * without an active observer; every call uses ?., so events are dropped while the listener is
     * null.
     */
    interface LifecycleIndependentListener {
        fun onLiveVideoConnectionEstablishedEvent(connectionType: String?)
        fun onLiveVideoDisconnectedEvent()
        fun onLiveVideoConnectionFailedEvent()
        fun onErrorMessageEvent(messageId: Int)
        fun onConnectingEvent(statusOverlayInfo: StatusOverlayInfo)
        fun onStreamInfoReadyEvent(streamInfo: StreamInfo)
        fun onLiveVideoConnectionRetry(retryCount: Int)
    }

    /**
     * Set by init; connection, logging and preference calls read it and throw if init has not run.
     */
    private lateinit var cameraInfo: CameraInfo
    /**
     * Set by shutDownStreaming and cleared by initAndStartLiveStream; the callbacks check it first
     * so late results from the client after shutdown neither retry, reconnect nor reach the
     * listener.
     */
    private var isShutDown = false
    /**
     * Set once this view model starts its stream (initialize or connect) and cleared by
     * closeConnection, so a repeated start does not open a second connection.
     */
    private var isStreamRequested = false
    /**
     * True after onStopClicked, during standby and after a disconnect; it keeps
     * setStatusOverlayInfo from showing the connecting overlay and lets onLiveVideoDisconnected
     * count only the first stop. A successful connection or onPlayClicked clears it.
     */
    var isLivestreamManualyStoped = false

    private val sharedPreferenceManager = sharedPreference
    private val listDeviceUseCase = cameraUseCase
    private val logger = logger
    /**
     * Holds timings, packet loss and counters for the session; the send*Log methods read its
     * timestamps.
     */
    val sessionInfoTracker = LivestreamStatisticsTracker()

    var lifecycleIndependentListener: LifecycleIndependentListener? = null
    private val disposables = CompositeDisposable()
    /**
     * May stay null: getConnectionType is called on the nullable value and the overlay check uses
     * a safe call.
     */
    private var networkInfo: NetworkInfo? = null

    /**
     * Set by init; fed by every quality report and stopped by closeConnection, onStopClicked and
     * reInitAndStartLiveStream.
     */
    private lateinit var freezeDetector: FreezeDetector

    /**
     * One instance, so its retry count and pending retries carry over from one initialize attempt
     * to the next.
     */
    private val initVueCallback = InitVueCallback()

    /**
     * One-shot events that carry clicks and camera-derived settings to the observing view.
     */
    val onStreamVideoClicked = SingleLiveEvent<Unit>()
    val onPlayClickedEvent = SingleLiveEvent<Unit>()
    val onStopClickedEvent = SingleLiveEvent<MessageOverlayState>()
    val onMuteEvent = SingleLiveEvent<Unit>()
    val onUnMuteEvent = SingleLiveEvent<Unit>()
    val onMessageOverlayClicked = SingleLiveEvent<Unit>()
    val onSnapshotClickedEvent = SingleLiveEvent<Unit>()
    val onTwoWayTalkEnabledEvent = SingleLiveEvent<Pair<String, Boolean>>()
    val onStreamDisplayingDelayChangedEvent = SingleLiveEvent<Long>()
    val onRoleChangedEvent = SingleLiveEvent<Boolean>()
    val onStartFreezeDetectionEvent = SingleLiveEvent<Unit>()

    private val connectionStateListener = ConnectionStateListener()

    /**
     * Receives the client's callbacks for the connection opened in connectLiveStream. Failed
     * connects are retried on retryHandler up to MAX_RETRIES_COUNT, and the count is reset on
     * success or once the limit is reached.
     */
    inner class ConnectionStateListener : LiveVideoConnectionStateListener {
        // The no-argument Handler binds to the looper of the thread that creates the view model,
        // so the retries run on that thread.
        private val retryHandler = Handler()
        var retryCount = 0
        // Gives ConnectionRetryRunnable, which receives this listener, a reference to the outer
        // view model.
        val viewModel: LiveStreamViewModel
            get() = this@LiveStreamViewModel

        override fun onLiveVideoConnected(
            streamUUID: String,
            streamURL: String,
            connectionType: VueSDKConstants.VueLiveConnectionType?
        ) {
            Log.e(TAG, "Live Stream Connected: $streamUUID : $streamURL")
            if (isShutDown) {
                return
            }
            // A later failure series starts again from the shortest delay.
            retryCount = 0
            isLivestreamManualyStoped = false
            // Without a connection type, neither the tracker nor the listener hears about the
            // connection.
            connectionType?.let {
                // Strips the enum prefix: a name such as VueLiveConnectionTypeX becomes X; a name
                // without the prefix is kept whole.
                val connectionType = it.name.replace("VueLiveConnectionType", "")
                sessionInfoTracker.onLivestreamConnectionEstablished(connectionType)
                lifecycleIndependentListener?.onLiveVideoConnectionEstablishedEvent(
                    connectionType
                )
                lifecycleIndependentListener?.onStreamInfoReadyEvent(
                    StreamInfo(
                        streamURL,
                        connectionType
                    )
                )
            }
        }

        // Records statistics only, so it needs no isShutDown check.
        override fun onLiveVideoConnecting(streamUUID: String) {
            Log.e(TAG, "Live Stream Connecting")
            sessionInfoTracker.onLivestreamConnecting()
        }

        override fun onLiveVideoConnectFailed(streamUUID: String, errorMessage: String?) {
            Log.e(TAG, "Live Stream Connect Failed: $streamUUID - $errorMessage")
            if (isShutDown) {
                return
            }
            // The failed-state overlay is shown on every failure, including the last one.
            lifecycleIndependentListener?.onConnectingEvent(
                StatusOverlayInfo(
                    message = R.string.livestream_connection_failed_state_title,
                    isProgressVisible = true
                )
            )
            // With MAX_RETRIES_COUNT 5, failures one to four post a retry with the delay for
            // counts 1 to 4; the fifth resets the count to 0 and reports the final failure instead
            // of retrying.
            retryCount += 1
            if (retryCount < MAX_RETRIES_COUNT) {
                retryHandler.postDelayed(
                    ConnectionRetryRunnable(this),
                    retryCount.getExponentialRetryDelayMillis(MAX_DELAY_SCANNER_EXP)
                )
            } else {
                retryCount = 0
                lifecycleIndependentListener?.onLiveVideoConnectionFailedEvent()
            }
        }

        override fun onLiveVideoDisconnecting(streamUUID: String) {
            Log.e(TAG, "Live Stream Disconnecting: $streamUUID")
        }

        override fun onLiveVideoDisconnected(streamUUID: String) {
            Log.e(TAG, "Live Stream Disconnected: $streamUUID")
            // Counts an unexpected stop once: after a manual stop, or on a repeated disconnect
            // before the next connection, the flag is already true and the counter stays as it is.
            if (!isLivestreamManualyStoped) {
                sessionInfoTracker.vlcLivestreamsStops += 1
                isLivestreamManualyStoped = true
            }
            lifecycleIndependentListener?.onLiveVideoDisconnectedEvent()
            // Reconnects after any disconnect unless shutDownStreaming has run;
            // isLivestreamManualyStoped is not checked here.
            if (!isShutDown) {
                connectLiveStream()
            }
        }

        override fun onLiveVideoQualityReport(
            streamUUID: String,
            jitter: Int,
            lostPacket: Int,
            lostRate: Float,
            isVideo: Boolean
        ) {
            // Every report, audio or video, counts as client activity for the freeze detector; the
            // tracker keeps only the latest values of each kind.
            freezeDetector.onVueClientActive()
            if (isVideo) {
                sessionInfoTracker.videoPktLostRate = lostRate
                sessionInfoTracker.videoPktJitter = jitter
                sessionInfoTracker.videoPktLost = lostPacket
            } else {
                sessionInfoTracker.audioPktLostRate = lostRate
                sessionInfoTracker.audioPktJitter = jitter
                sessionInfoTracker.audioPktLost = lostPacket
            }
        }

        // Passing null removes every pending callback and message on this handler.
        fun cancelRetries() {
            retryHandler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Used by shutDownStreaming; the result is only logged.
     */
    private val unInitVueCallback = object : VueCallback<VueResponse>() {
        override fun onFailedAction(errorResponse: VueErrorResponse?) {
            Log.e(TAG, "Vue un initialization failed")
        }

        override fun onSuccessAction(authResponse: VueResponse?) {
            Log.e(TAG, "Vue un initialization success")
        }
    }

    /**
     * Handles the result of VueClient.initialize: success opens the stream, and each failure posts
     * InitCredentialsRunnable, which receives this callback with its tekCredentials and viewModel.
     */
    inner class InitVueCallback : VueCallback<VueResponse>() {
        private val retryHandler = Handler()
        private var retryCount = 0
        /**
         * Set by initVueClient before each initialize call and left in place for the retry
         * runnable.
         */
        lateinit var tekCredentials: TekCredentials
        val viewModel: LiveStreamViewModel
            get() = this@LiveStreamViewModel

        override fun onFailedAction(errorResponse: VueErrorResponse?) {
            if (isShutDown) {
                return
            }
            Log.e(TAG, "Vue initialization -> onFailed: ${errorResponse?.errorMessage}")
            // The error message and the log entry go out only when the count equals
            // MAX_RETRIES_COUNT; the overlay and the delayed retry follow every failure, and only
            // success resets the count.
            retryCount += 1
            if (retryCount == MAX_RETRIES_COUNT) {
                lifecycleIndependentListener?.onErrorMessageEvent(R.string.alert_failed_request_message)
                logger.e(
                    LOGGER_TAG,
                    INITIALIZATION_FAILED,
                    InitializationError(
                        errorResponse?.errorMessage ?: "",
                        buildLivestreamInfo()
                    )
                )
            }
            lifecycleIndependentListener?.onConnectingEvent(
                StatusOverlayInfo(
                    message = R.string.livestream_connection_failed_state_title,
                    isProgressVisible = true
                )
            )
            retryHandler.postDelayed(
                InitCredentialsRunnable(this),
                retryCount.getExponentialRetryDelayMillis(MAX_DELAY_SCANNER_EXP)
            )
        }

        override fun onSuccessAction(authResponse: VueResponse?) {
            if (isShutDown) {
                return
            }
            Log.e(TAG, "Vue initialization -> onSuccess")
            // A later failure series starts again from count 1.
            retryCount = 0
            connectLiveStream()
        }

        fun cancelRetries() {
            retryHandler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Called for each camera update from init's subscription.
     */
    fun adjustRoleAccess(camera: DeviceEntity.DeviceCamera) {
        onRoleChangedEvent.value = camera.isUserAdmin()
    }

    /**
     * The delay comes from the camera's video quality settings.
     */
    fun adjustStreamDisplayingDelay(camera: DeviceEntity.DeviceCamera) {
        onStreamDisplayingDelayChangedEvent.value = getCameraVideoQuality(camera).streamDisplayingDelay
    }

    /**
     * Pairs the flag with the serial number so the observer knows which camera it belongs to.
     */
    fun setUpTwoWayTalkButtonEnabled(camera: DeviceEntity.DeviceCamera) {
        onTwoWayTalkEnabledEvent.value =
            Pair(camera.productSerialNo, camera.productUserSettings.isTwoWayTalkEnabled)
    }

    fun initVueClient(tekCredentials: TekCredentials) {
        // Initialization runs only when the shared client is not initialized yet. If it already
        // is, the stream is opened directly with connectLiveStream, unless this view model has
        // already started it.
        if (!VueClient.sharedInstance().isInitialized) {
            Log.e(TAG, "Vue initialization is started")
            // Credentials are stored before initialize so the callback holds them when a failure
            // is reported.
            initVueCallback.tekCredentials = tekCredentials
            isStreamRequested = true
            VueClient.sharedInstance().initialize(
                VUE_URL,
                VUE_PORT.toInt(),
                VUE_IP,
                VUE_BASE_URL,
                tekCredentials.tekToken,
                initVueCallback
            )
        } else if (!isStreamRequested) {
            connectLiveStream()
        }
    }

    /**
     * Pending retries of both callbacks are cancelled first; when the client is not initialized,
     * uninitialize is skipped and the callback is never called, so a reInitAndStartLiveStream then
     * starts nothing.
     */
    private fun uninitVueClient(callback: VueCallback<VueResponse>) {
        initVueCallback.cancelRetries()
        connectionStateListener.cancelRetries()
        if (VueClient.sharedInstance().isInitialized) {
            Log.e(TAG, "Vue un initialization is started")
            VueClient.sharedInstance().uninitialize(callback)
        }
    }

    /**
     * Clearing isStreamRequested lets the next initVueClient on an initialized client open the
     * stream again.
     */
    fun closeConnection() {
        Log.e(TAG, "Vue connection is closing")
        isStreamRequested = false
        freezeDetector.stopDetection()
        VueClient.sharedInstance().closeLiveVideoConnection(cameraInfo.cameraProductNo)
    }

    /**
     * Marks the stream as requested, then picks the mode: local RTSP with TLS only when the
     * preference is on for this camera and local credentials exist, otherwise local mode is
     * switched off explicitly.
     */
    fun connectLiveStream() {
        Log.e(TAG, "Vue connecting is started")
        isStreamRequested = true
        with(cameraInfo.tekCredentials) {
            if (sharedPreferenceManager.isLocalConnectivityEnabled(cameraInfo.cameraProductNo) && localRtspCredentials != null) {
                VueClient.sharedInstance().enableLocalRTSPWithEncryption(
                    VueSDKConstants.VueStreamLocalRTSPEncryptionType.VueStreamLocalRTSPEncryptionTLS,
                    localRtspCredentials?.localRtspUserName,
                    localRtspCredentials?.localRtspPassword
                )
                VueClient.sharedInstance().setLiveVideoConnectLocally(true)
            } else {
                VueClient.sharedInstance().setLiveVideoConnectLocally(false)
            }
        }
        // Marks the attempt in the tracker before opening; the send*Log methods take their timings
        // from the tracker.
        sessionInfoTracker.connectLiveStream()
        VueClient.sharedInstance().openLiveVideoConnection(
            cameraInfo.cameraProductNo,
            connectionStateListener
        )
    }

    /**
     * Must run before any method that reads cameraInfo, lifecycleIndependentListener or
     * freezeDetector.
     */
    fun init(
        cameraInfo: CameraInfo,
        lifecycleIndependentListener: LifecycleIndependentListener,
        freezeDetector: FreezeDetector
    ) {
        this.cameraInfo = cameraInfo
        this.lifecycleIndependentListener = lifecycleIndependentListener
        this.freezeDetector = freezeDetector
        // A repeated init, from a recreated view, replaces the earlier camera subscription.
        disposables.clear()
        disposables.add(
            listDeviceUseCase
                .getFlowableCameraBySerialNo()
                .execute(cameraInfo.cameraProductNo)
                .subscribe(
                    { camera ->
                        adjustRoleAccess(camera!!)
                        adjustStreamDisplayingDelay(camera)
                        setUpTwoWayTalkButtonEnabled(camera)
                    },
                    { it.printStackTrace() }
                )
        )
        // The session statistics start again on every init, including a repeated one.
        sessionInfoTracker.onSessionStarted()
    }

    /**
     * Optional network info is stored first so the log and overlay use it; isShutDown is cleared
     * so the callbacks act again after an earlier shutdown.
     */
    fun initAndStartLiveStream(networkInfo: NetworkInfo? = null) {
        networkInfo?.let {
            onNetworkInfoUpdated(it)
        }
        logger.i(LOGGER_TAG, CONNECTION_STARTED, buildLivestreamInfo())
        isShutDown = false
        setStatusOverlayInfo()
        initVueClient(cameraInfo.tekCredentials)
    }

    /**
     * Tears the stream down when the ViewModel is destroyed.
     */
    override fun onCleared() {
        shutDownStreaming()
    }

    /**
     * Only the listener is dropped; the connection keeps running until shutDownStreaming, and its
     * events are discarded meanwhile.
     */
    fun onDestroy() {
        lifecycleIndependentListener = null
    }

    /**
     * Counts and logs the suspected freeze, then tears the client down and starts again.
     */
    fun onLivestreamMayBeFrozen() {
        sessionInfoTracker.freezeDetection += 1
        logger.i(LOGGER_TAG, FREEZE_DETECTION, buildLivestreamInfo())
        reInitAndStartLiveStream()
    }

    fun onNetworkInfoUpdated(networkInfo: NetworkInfo) {
        this.networkInfo = networkInfo
    }

    fun onOverlayClicked() {
        onMessageOverlayClicked.call()
    }

    /**
     * Records the time used for the second duration in sendStreamingEstablishedLog and clears the
     * stop flag before setStatusOverlayInfo, so the overlay is shown; nothing is opened here, only
     * onPlayClickedEvent fires.
     */
    fun onPlayClicked() {
        sessionInfoTracker.onOpenConnectionTimeWithManualStop = System.currentTimeMillis()
        isLivestreamManualyStoped = false
        logger.i(LOGGER_TAG, CONNECTION_RESUMED, buildLivestreamInfo())
        setStatusOverlayInfo()
        onPlayClickedEvent.call()
    }

    fun onSnapshotClicked() {
        onSnapshotClickedEvent.call()
    }

    /**
     * Standby sets the stop flag both ways; only entering standby counts as a manual stop.
     */
    fun onStandByChange(isStandBy: Boolean) {
        isLivestreamManualyStoped = isStandBy
        if (isStandBy) {
            sessionInfoTracker.manualLivestreamStop += 1
        }
    }

    fun onStart() {
        logger.i(LOGGER_TAG, CONNECTION_FOREGROUND, buildLivestreamInfo())
    }

    /**
     * Marks the stop before the view is told, so a following disconnect is not counted again and
     * no connecting overlay appears; the connection itself is not closed here.
     */
    fun onStopClicked() {
        isLivestreamManualyStoped = true
        sessionInfoTracker.manualLivestreamStop += 1
        logger.i(LOGGER_TAG, CONNECTION_STOPPED, buildLivestreamInfo())
        freezeDetector.stopDetection()
        onStopClickedEvent.value = MessageOverlayState.STOPPED
    }

    fun onStreamVideoClicked() {
        onStreamVideoClicked.call()
    }

    /**
     * Persists the mute state for this camera, then fires the matching event.
     */
    fun onVolumeMuteStateChanged(toMuteState: Boolean) {
        sharedPreferenceManager.setLivestreamMuted(cameraInfo.cameraProductNo, toMuteState)
        if (toMuteState) {
            onMuteEvent.call()
        } else {
            onUnMuteEvent.call()
        }
    }

    /**
     * Replays the stored state through onVolumeMuteStateChanged, which writes the same value back.
     */
    fun adjustVolumeByConfig() {
        onVolumeMuteStateChanged(sharedPreferenceManager.isLivestreamMuted(cameraInfo.cameraProductNo))
    }

    /**
     * Whether uninitialize succeeds or fails, initAndStartLiveStream runs again unless shutdown
     * has begun.
     */
    fun reInitAndStartLiveStream() {
        Log.e(TAG, "Vue reinitialization is started")
        freezeDetector.stopDetection()
        uninitVueClient(object : VueCallback<VueResponse>() {
            override fun onFailedAction(errorResponse: VueErrorResponse?) {
                if (isShutDown) {
                    return
                }
                Log.e(TAG, "Vue reinitialization  -> onFailed: ${errorResponse?.errorMessage}")
                initAndStartLiveStream()
            }

            override fun onSuccessAction(authResponse: VueResponse?) {
                if (isShutDown) {
                    return
                }
                Log.e(TAG, "Vue reinitialization -> onSuccess")
                initAndStartLiveStream()
            }
        })
    }

    fun sendConnectionEstablishedLog(
        connectionType: String?,
        liveStreamStatistics: LivestreamStatistics
    ) {
        // 2340 ms between open and establishment gives 2.34f, formatted as 2.3 and parsed back to
        // 2.3f; a null connection type is logged as an empty string.
        val timeToConnect = (sessionInfoTracker.onConnectionEstablishedMs -
                sessionInfoTracker.onOpenConnectionTimeMs) / 1000f
        logger.i(
            LOGGER_TAG,
            CONNECTION_ESTABLISHED,
            liveStreamStatistics.toConnectionEstablishedLogEntry(
                cameraInfo.cameraProductNo,
                cameraInfo.videoQuality,
                networkInfo.getConnectionType(),
                connectionType.orEmpty(),
                // The default locale may use a comma as decimal separator
                String.format("%.1f", timeToConnect).replace(",", ".").toFloat()
            ).toSingleDetailObject()
        )
    }

    fun sendConnectionFailedLog(liveStreamStatistics: LivestreamStatistics) {
        logger.i(
            LOGGER_TAG,
            CONNECTION_FAILED,
            liveStreamStatistics.toLogEntry(
                cameraInfo.cameraProductNo,
                cameraInfo.videoQuality,
                networkInfo.getConnectionType()
            ).toSingleDetailObject()
        )
    }

    fun sendLiveDisconnectedLog(liveStreamStatistics: LivestreamStatistics) {
        logger.i(
            LOGGER_TAG,
            CONNECTION_DISCONNECTED,
            liveStreamStatistics.toLogEntry(
                cameraInfo.cameraProductNo,
                cameraInfo.videoQuality,
                networkInfo.getConnectionType()
            ).toSingleDetailObject()
        )
    }

    fun sendLiveRetryLog(
        retryCount: Int,
        liveStreamStatistics: LivestreamStatistics
    ) {
        // Only retries below the limit are logged, counts 1 to 4 with MAX_RETRIES_COUNT 5.
        if (retryCount < MAX_RETRIES_COUNT) {
            logger.i(
                LOGGER_TAG,
                CONNECTION_RETRYING,
                ConnectionRetrying(
                    liveStreamStatistics.toLogEntry(
                        cameraInfo.cameraProductNo,
                        cameraInfo.videoQuality,
                        networkInfo.getConnectionType()
                    ),
                    retryCount
                )
            )
        }
    }

    /**
     * Logs two durations, open to establishment and the last onPlayClicked to now, both rounded to
     * one decimal as in sendConnectionEstablishedLog.
     */
    fun sendStreamingEstablishedLog(liveStreamStatistics: LivestreamStatistics) {
        val timeToConnect = (sessionInfoTracker.onConnectionEstablishedMs -
                sessionInfoTracker.onOpenConnectionTimeMs) / 1000f
        val timeToConnectAgain = (System.currentTimeMillis() -
                sessionInfoTracker.onOpenConnectionTimeWithManualStop) / 1000f
        logger.i(
            LOGGER_TAG,
            STREAM_ESTABLISHED,
            liveStreamStatistics.toStreamingEstablishedLogEntry(
                cameraInfo.cameraProductNo,
                cameraInfo.videoQuality,
                networkInfo.getConnectionType(),
                sessionInfoTracker.connectionTypeName,
                String.format("%.1f", timeToConnect).replace(",", ".").toFloat(),
                String.format("%.1f", timeToConnectAgain).replace(",", ".").toFloat()
            ).toSingleDetailObject()
        )
    }

    /**
     * With no manual stop, shows the mobile-connection title when networkInfo reports mobile
     * internet and the generic connecting title otherwise; a null networkInfo counts as not
     * mobile.
     */
    fun setStatusOverlayInfo() {
        if (!isLivestreamManualyStoped) {
            lifecycleIndependentListener?.onConnectingEvent(
                StatusOverlayInfo(
                    if (networkInfo?.isMobileInternetIsUsed == true) R.string.livestream_connection_via_lte_state_title else R.string.livestream_connecting_state_title,
                    true
                )
            )
        }
    }

    /**
     * isShutDown is set first so callbacks fired while closing or uninitializing return early and
     * do not reconnect; init must have run, because closeConnection reads cameraInfo and
     * freezeDetector.
     */
    fun shutDownStreaming() {
        isShutDown = true
        closeConnection()
        uninitVueClient(unInitVueCallback)
        disposables.clear()
    }

    /**
     * With local connectivity on for this camera, freeze detection is never started from here.
     */
    fun startFreezeDetectionIfPossible() {
        if (!sharedPreferenceManager.isLocalConnectivityEnabled(cameraInfo.cameraProductNo)) {
            onStartFreezeDetectionEvent.call()
        }
    }

    /**
     * Shared details for the info and error logs: camera, video quality and connection type.
     */
    private fun buildLivestreamInfo() = LivestreamInfo(
        cameraInfo.cameraProductNo,
        cameraInfo.videoQuality,
        networkInfo.getConnectionType()
    )

    companion object {
        private const val TAG = "LiveStreamViewModel"
        private const val LOGGER_TAG = "livestream"

        private const val CONNECTION_STARTED = "Livestream connection started"
        private const val FREEZE_DETECTION = "Livestream freeze detected"
        private const val CONNECTION_RESUMED = "Livestream connection manually resumed"
        private const val CONNECTION_FOREGROUND = "Livestream moved to foreground"
        private const val CONNECTION_STOPPED = "Livestream connection manually stopped"
        private const val CONNECTION_ESTABLISHED = "Livestream connection established"
        private const val CONNECTION_FAILED = "Livestream connection failed"
        private const val CONNECTION_DISCONNECTED = "Livestream disconnected"
        private const val CONNECTION_RETRYING = "Livestream connection retrying"
        private const val STREAM_ESTABLISHED = "Livestream streaming established"
        private const val INITIALIZATION_FAILED = "Livestream initialization failed"

        // Limit for connection retries, initialization retries and retry logging;
        // MAX_DELAY_SCANNER_EXP is passed unchanged to getExponentialRetryDelayMillis for both
        // kinds of retry.
        private const val MAX_RETRIES_COUNT = 5
        private const val MAX_DELAY_SCANNER_EXP = 5

        private const val VUE_URL = "api.monitor-cloud.example"
        private const val VUE_PORT = "443"
        private const val VUE_IP = "api.monitor-cloud.example:443"
        private const val VUE_BASE_URL = "https://api.monitor-cloud.example/"
    }
}
