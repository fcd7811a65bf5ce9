/*
 * Hosts the live video of one camera. A VlcPlayer draws onto a zoomable texture view, while
 * LiveStreamViewModel handles connection and stream setup and calls back into this fragment
 * through its lifecycle-independent listener methods. Camera and network info come from the
 * arguments bundle built by newInstance. The player and freeze detector are made in onCreate, and
 * the view, view model and animators are wired in onViewCreated. Player events arrive through
 * onPlayerEvent: video output schedules a delayed task that marks the stream as shown and pushes
 * the playing state to the shared main view model and the host Listener, while stop, end and error
 * events go through onPlaybackStopped. Listeners and pending tasks are cleared in onDestroyView,
 * but the player is released only in onDestroy.
 */
package com.dratano.babymonitor.ui.baby_monitoring.live_stream

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.FragmentLiveStreamBinding
import com.dratano.babymonitor.ext.getNetworkInfo
import com.dratano.babymonitor.ext.isLandscape
import com.dratano.babymonitor.ext.makeGone
import com.dratano.babymonitor.ext.makeVisible
import com.dratano.babymonitor.ext.setVisibility
import com.dratano.babymonitor.ui.advance_settings.statistics.getLivestreamStatistics
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainViewModel
import com.dratano.babymonitor.ui.baby_monitoring.OrientationSensitiveFragment
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.animators.ControllersAnimator
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.animators.StatusOverlayAnimator
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.animators.StatusOverlayContainer
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.animators.StreamPreviewAnimator
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.model.StatusOverlayInfo
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.model.StreamInfo
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.player.VlcPlayer
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.OpenArrowView
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.StatusOverlayView
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.message_overlay.MessageOverlayState
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.message_overlay.StreamOverlayView
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo
import com.dratano.babymonitor.ui.baby_monitoring.quick_settings.QuickSettingsListener
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils
import com.dratano.babymonitor.utils.network.NetworkInfo
import java.lang.ref.WeakReference
import live_stream.observers.AdminVisibilityObserver
import live_stream.observers.ControllersToggleObserver
import live_stream.observers.FreezeDetectionObserver
import live_stream.observers.MessageOverlayClickObserver
import live_stream.observers.MessageOverlayVisibilityObserver
import live_stream.observers.MuteObserver
import live_stream.observers.MuteToggleObserver
import live_stream.observers.PlaybackStartObserver
import live_stream.observers.PlayerEventListener
import live_stream.observers.ShutdownObserver
import live_stream.observers.SnapshotClickObserver
import live_stream.observers.StatisticsObserver
import live_stream.observers.StoppedStateObserver
import live_stream.observers.StreamDelayObserver
import live_stream.observers.TalkButtonStateObserver
import live_stream.observers.TalkOverlayHiddenObserver
import live_stream.observers.TalkOverlayShownObserver
import live_stream.observers.UnmuteObserver
import live_stream.observers.VolumeAdjustObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment for livestream display.
 * Renders player's surface view, player controls, message overlay with camera state description
 * and quick settings.
 * Creates player, sets player listener and surface view,
 * performs play/stop/mute operations using actions from UI and livestream state from LiveStreamViewModel.
 * Notifies [Listener] of the livestream UI state and of baby moments open actions.
 */
class LiveStreamFragment : OrientationSensitiveFragment<FragmentLiveStreamBinding>(),
    LiveStreamViewModel.LifecycleIndependentListener {

    /**
     * The Koin viewModel delegate scopes this model to the fragment, while sharedViewModel gives
     * the instance shared with the host activity, so playing state and audio events written to
     * mainViewModel are seen outside this fragment.
     */
    val liveStreamViewModel: LiveStreamViewModel by viewModel()
    val mainViewModel: BabyMonitoringMainViewModel by sharedViewModel()
    var listener: Listener? = null
    /**
     * vlcPlayer and freezeDetector are set in onCreate and controllersAnimator in onViewCreated;
     * reading any of them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vlcPlayer: VlcPlayer
    lateinit var freezeDetector: FreezeDetector
    lateinit var controllersAnimator: ControllersAnimator
    private var statusOverlayAnimator: StatusOverlayAnimator? = null
    private var streamPreviewAnimator: StreamPreviewAnimator? = null

    /**
     * Milliseconds that displayedStateTask waits after the video output event before the stream is
     * shown as connected; it is a public var, so the default of 500 can be changed at runtime.
     */
    var streamDisplayingDelay = 500L
    /**
     * Created without an explicit looper, so it posts to the looper of the thread that builds the
     * fragment; it only ever runs displayedStateTask.
     */
    private val handler = Handler()
    /**
     * A single runnable instance is kept so that every removeCallbacks call can cancel the pending
     * post by identity.
     */
    private val displayedStateTask = DisplayedStateRunnable(WeakReference(this))
    /**
     * Cleared when the view is restored from saved state, so the controller layout restored by
     * controllersAnimator is not overridden by showAll once the stream appears.
     */
    private var showControlsOnDisplay = true

    /**
     * Resolved lazily on first use; if newInstance was bypassed and the argument is missing, that
     * first access throws IllegalArgumentException.
     */
    private val cameraInfo: CameraInfo by lazy {
        arguments?.getParcelable<CameraInfo>(ARG_CAMERA_INFO)
            ?: throw  IllegalArgumentException("$ARG_CAMERA_INFO must be passed to LiveStreamFragment")
    }

    private val networkInfo: NetworkInfo by lazy {
        arguments?.getParcelable<NetworkInfo>(ARG_NETWORK_INFO)
            ?: throw  IllegalArgumentException("$ARG_NETWORK_INFO must be passed to LiveStreamFragment")
    }

    override fun getLayoutRes(): Int = R.layout.fragment_live_stream

    /**
     * Forwards the freeze detector's suspicion to the view model, holding the fragment weakly so
     * the detector does not keep it reachable; nothing happens if the fragment is already gone.
     */
    class FreezeCallback(private val fragmentRef: WeakReference<LiveStreamFragment>) :
        FreezeDetector.FreezeListener {
        override fun onLivestreamMayBeFrozen() {
            val fragment = fragmentRef.get()
            fragment?.liveStreamViewModel?.onLivestreamMayBeFrozen()
        }
    }

    /**
     * Runs after streamDisplayingDelay once video output starts, returning early if the fragment
     * was collected, and switches the UI from connecting to playing.
     */
    class DisplayedStateRunnable(private val fragmentRef: WeakReference<LiveStreamFragment>) :
        Runnable {
        override fun run() {
            val fragment = fragmentRef.get() ?: return

            // Delayed hiding is scheduled before the connected title is shown, so that message
            // fades out on its own rather than staying over the video.
            fragment.statusOverlayAnimator?.setUpDelayedHiding()
            if (fragment.showControlsOnDisplay) {
                fragment.controllersAnimator.showAll()
            }
            fragment.binding.statusOverlayView.showMessage(
                StatusOverlayInfo(
                    R.string.livestream_did_connected_state_title,
                    false
                )
            )
            // The established log carries statistics from the session tracker and the player taken
            // at the moment the picture is confirmed on screen.
            fragment.liveStreamViewModel.sendStreamingEstablishedLog(
                getLivestreamStatistics(fragment.liveStreamViewModel.sessionInfoTracker, fragment.vlcPlayer)
            )
            // Done last, so the host and main view model learn of playback only after the overlays
            // have switched.
            fragment.updatePlayingState(true)
        }
    }

    /**
     * Each retry is logged with its count and a fresh statistics snapshot; the retry itself is
     * driven by the view model.
     */
    override fun onLiveVideoConnectionRetry(retryCount: Int) {
        liveStreamViewModel.sendLiveRetryLog(
            retryCount,
            getLivestreamStatistics(liveStreamViewModel.sessionInfoTracker, vlcPlayer)
        )
    }

    /**
     * Most observers use the fragment as owner and live until onDestroy; the two-way talk and
     * statistics observers use viewLifecycleOwner and are removed when the view is destroyed.
     */
    override fun subscribeToViewModel() {
        mainViewModel.muteAudioEvent.observe(this, MuteObserver(this))
        mainViewModel.adjustVolumeByConfigEvent.observe(this,
            VolumeAdjustObserver(this))
        liveStreamViewModel.onTwoWayTalkEnabledEvent.observe(viewLifecycleOwner,
            TalkButtonStateObserver(this))
        liveStreamViewModel.onRoleChangedEvent.observe(this, AdminVisibilityObserver(this))
        liveStreamViewModel.onStreamDisplayingDelayChangedEvent.observe(this,
            StreamDelayObserver(this))
        mainViewModel.shutDownStreamingEvent.observe(this, ShutdownObserver(this))
        mainViewModel.currentViewPagerPosition.observe(this,
            MessageOverlayVisibilityObserver(this))
        liveStreamViewModel.onStartFreezeDetectionEvent.observe(this,
            FreezeDetectionObserver(this))
        mainViewModel.prepareLivestreamStatisticsEvent.observe(viewLifecycleOwner,
            StatisticsObserver(this))
        liveStreamViewModel.onMuteEvent.observe(this, MuteToggleObserver(this))
        liveStreamViewModel.onUnMuteEvent.observe(this, UnmuteObserver(this))
        liveStreamViewModel.onMessageOverlayClicked.observe(this,
            MessageOverlayClickObserver(this))
        liveStreamViewModel.onStreamVideoClicked.observe(this,
            ControllersToggleObserver(this))
        liveStreamViewModel.onPlayClickedEvent.observe(this, PlaybackStartObserver(this))
        liveStreamViewModel.onStopClickedEvent.observe(this, StoppedStateObserver(this))
        liveStreamViewModel.onSnapshotClickedEvent.observe(this, SnapshotClickObserver(this))
    }

    companion object {
        const val TAG = "LiveStreamFragment"
        private const val ARG_CAMERA_INFO = "CAMERA_INFO"
        private const val ARG_NETWORK_INFO = "NETWORK_INFO"

        /**
         * Both values are stored as Parcelables in the arguments, so they survive recreation and
         * are read back by the lazy properties.
         */
        fun newInstance(cameraInfo: CameraInfo, networkInfo: NetworkInfo,): LiveStreamFragment =
            LiveStreamFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CAMERA_INFO, cameraInfo)
                    putParcelable(ARG_NETWORK_INFO, networkInfo)
                }
            }
    }

    /**
     * Host callbacks. changeUiState comes from updatePlayingState, showBabyMoments from the open
     * arrow, showDialog from error messages, and onViewCreated only on a fresh creation without
     * saved state.
     */
    interface Listener {
        fun changeUiState(isStreaming: Boolean)
        fun showBabyMoments(show: Boolean)
        fun showDialog(dialog: BaseDialog)
        fun onViewCreated()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application context is passed, so the player does not hold the activity; if activity
        // is null, null is passed on.
        vlcPlayer = VlcPlayer(activity?.applicationContext)
        freezeDetector = FreezeDetector(FreezeCallback((WeakReference(this))))
    }

    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,): View? {
        // The binding is used right after this call, so the superclass call must have inflated and
        // set it.
        val result = super.onCreateView(inflater, container, savedInstanceState)

        binding.apply {
            viewModel = liveStreamViewModel
            mainViewModel = this@LiveStreamFragment.mainViewModel
            data = cameraInfo
            messageOverlay.init(cameraInfo, networkInfo)
            informationBar.init(cameraInfo)
        }

        // Video can only be attached once the texture view has a surface, so the player is bound
        // in onSurfaceTextureAvailable rather than straight after inflation.
        binding.zoomableTextureView.surfaceTextureListener =
            object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture,
                    width: Int,
                    height: Int,) {
                    Log.i(TAG, "onSurfaceTextureAvailable: $surface")
                    vlcPlayer.attachSurfaceView(binding.zoomableTextureView)
                }

                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture,
                    width: Int,
                    height: Int,) {}

                // Returning false tells Android not to release the SurfaceTexture after this
                // callback.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    return false
                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
            }

        return result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is initialised before the player listener is set further down, so player
        // events never reach an uninitialised view model.
        liveStreamViewModel.init(cameraInfo, this, freezeDetector)
        // The animators hold the binding through a WeakReference and are rebuilt for every new
        // view.
        controllersAnimator = ControllersAnimator(WeakReference(binding), cameraInfo.userRole)
        statusOverlayAnimator =
            StatusOverlayAnimator(
                object : StatusOverlayContainer {
                    override val statusOverlayView: StatusOverlayView
                        get() = binding.statusOverlayView
                }
            )
        streamPreviewAnimator = StreamPreviewAnimator(WeakReference(binding))
        // Set only after the animators exist, because onPlayerEvent and onPlaybackStopped use
        // them.
        vlcPlayer.setListener(PlayerEventListener(this))

        binding.openArrowView.listener = object: OpenArrowView.Listener {

            override fun onOpenClicked(isOpened: Boolean) {
                listener?.showBabyMoments(isOpened)
            }
        }

        binding.quickSettingsView.listener = object: QuickSettingsListener {
            override fun onOpenClicked() {
                controllersAnimator.openQuickSettings()
            }

            override fun onCloseClicked() {
                controllersAnimator.closeQuickSettings()
            }

            // Standby moves the controllers into the shown-overlay state first and then hides all
            // of them.
            override fun onStandbyEnabled() {
                controllersAnimator.apply {
                    toShownOverlayState()
                    hideAll()
                }
            }

            override fun onStandByChecked(isEnabled: Boolean) {
                liveStreamViewModel.onStandByChange(isEnabled)
            }
        }

        binding.messageOverlay.listener = object: StreamOverlayView.Listener {

            // When the message overlay appears, the stopped overlay is cleared and the stream is
            // shut down, so the overlay replaces the video instead of covering a live stream.
            override fun onOverlayDisplayed() {
                setUpPlayingUi()
                binding.messageOverlay.makeVisible()
                controllersAnimator.toShownOverlayState()
                shutDownStreaming()
            }

            // On hide, audio is unmuted only if the player is initialised, and the stream restarts
            // only if it is not playing and the user did not stop it manually.
            override fun onOverlayHidden() {
                binding.messageOverlay.makeGone()
                if (vlcPlayer.isInitialized) {
                    liveStreamViewModel.onVolumeMuteStateChanged(false)
                }
                if (!vlcPlayer.isPlaying && !vlcPlayer.isManuallyStopped) {
                    liveStreamViewModel.initAndStartLiveStream(context.getNetworkInfo())
                    controllersAnimator.toHiddenOverlayState()
                }
            }
        }

        // Saved state means the view is being recreated, so the controller state is restored and
        // the host is not told of a fresh view.
        if (savedInstanceState != null) {
            showControlsOnDisplay = false
            controllersAnimator.processSavedInstanceState(savedInstanceState)
        } else {
            listener?.onViewCreated()
        }
    }

    fun setStandbyButtonVisibility(isVisible: Boolean) {
        binding.quickSettingsView.setStandbyButtonVisibility(isVisible)
    }

    /**
     * Called by the view model once stream details are ready; playback starts with the camera's
     * product number.
     */
    override fun onStreamInfoReadyEvent(streamInfo: StreamInfo) {
        vlcPlayer.play(cameraInfo.cameraProductNo, streamInfo)
    }

    override fun onLiveVideoConnectionEstablishedEvent(connectionType: String?) {
        liveStreamViewModel.sendConnectionEstablishedLog(
            connectionType,
            getLivestreamStatistics(liveStreamViewModel.sessionInfoTracker, vlcPlayer)
        )
    }

    override fun onLiveVideoDisconnectedEvent() {
        liveStreamViewModel.sendLiveDisconnectedLog(
            getLivestreamStatistics(liveStreamViewModel.sessionInfoTracker, vlcPlayer))
    }

    /**
     * On failure, a restart is requested before the failure is logged.
     */
    override fun onLiveVideoConnectionFailedEvent() {
        liveStreamViewModel.reInitAndStartLiveStream()
        liveStreamViewModel.sendConnectionFailedLog(
            getLivestreamStatistics(liveStreamViewModel.sessionInfoTracker, vlcPlayer))
    }

    override fun onConnectingEvent(statusOverlayInfo: StatusOverlayInfo) {
        binding.statusOverlayView.showMessage(statusOverlayInfo)
        binding.statusOverlayView.makeVisible()
    }

    override fun onErrorMessageEvent(messageId: Int) {
        val alertInfo = AlertInfo(message = getString(messageId))
        listener?.showDialog(DialogUtils.getOkDialog(alertInfo))
    }

    fun babyMomentOpenButtonToOpenState(toOpen: Boolean) {
        binding.openArrowView.changeState(toOpen)
    }

    fun mute() { vlcPlayer.mute() }

    /**
     * Reads the current frame from the texture view; the !! throws NullPointerException if the
     * view yields no bitmap.
     */
    fun takeSnapShot(): Bitmap {
        return binding.zoomableTextureView.bitmap!!
    }

    fun onNetworkInfoUpdated(networkInfo: NetworkInfo) {
        liveStreamViewModel.onNetworkInfoUpdated(networkInfo)
        binding.messageOverlay.onNetworkInfoUpdated(networkInfo)
    }

    /**
     * Does nothing once the player is initialised, so repeated calls do not start a second stream.
     */
    fun startStreaming() {
        if (!vlcPlayer.isInitialized) {
            liveStreamViewModel.initAndStartLiveStream(context.getNetworkInfo())
        }
    }

    /**
     * Handles libVLC media player event codes reported by the player listener.
     */
    internal fun onPlayerEvent(eventType: Int) {
        // Only the listed codes are handled; any other code is ignored.
        when (eventType) {
            274 -> {
                Log.i(TAG, "MediaPlayer Vout")
                // Cancelling before posting restarts the delay on each video output event, so two
                // events within the delay still run the task only once.
                handler.removeCallbacks(displayedStateTask)
                handler.postDelayed(displayedStateTask, streamDisplayingDelay)
                liveStreamViewModel.startFreezeDetectionIfPossible()
            }
            260 -> Log.i(TAG, "MediaPlayer Playing")
            261 -> Log.i(TAG, "MediaPlayer  Paused")
            262 -> onPlaybackStopped()
            265 -> {
                Log.i(TAG, "MediaPlayer EndReached")
                onPlaybackStopped()
                liveStreamViewModel.setStatusOverlayInfo()
                liveStreamViewModel.closeConnection()
            }
            266 -> {
                Log.i(TAG, "MediaPlayer EncounteredError")
                onPlaybackStopped()
                liveStreamViewModel.setStatusOverlayInfo()
                liveStreamViewModel.closeConnection()
            }
            // This event only feeds the freeze detector, marking the player as active.
            267 -> freezeDetector.onVlcPlayerActive()
        }
    }

    /**
     * Cancels a pending displayed-state task, so a stream that stops within the delay is never
     * shown as connected, then stops audio capture and reports not playing.
     */
    fun onPlaybackStopped() {
        Log.i(
            TAG, "MediaPlayer " +
                    " Stopped: ${vlcPlayer.media} : ${vlcPlayer.getPlayerState()}"
        )
        handler.removeCallbacks(displayedStateTask)
        mainViewModel.stopAudioCapturing()
        updatePlayingState(false)
        // Media is released and the connection closed only when the player reports state 6; for
        // other states both are left as they are.
        if (vlcPlayer.getPlayerState() == 6) {
            vlcPlayer.stopAndReleaseMedia()
            liveStreamViewModel.closeConnection()
        }
    }

    /**
     * Clearing isManuallyStopped lets onResume and onOverlayHidden start playback again.
     */
    internal fun setUpPlayingUi() {
        binding.stoppedOverlay.makeGone()
        vlcPlayer.isManuallyStopped = false
    }

    internal fun setUpStoppedUi(state: MessageOverlayState) {
        controllersAnimator.toStoppedOverlayState()
        binding.stoppedOverlay.setUpState(state)
        binding.stoppedOverlay.makeVisible()
    }

    /**
     * The player is stopped before the view model shuts down the stream.
     */
    internal fun shutDownStreaming() {
        vlcPlayer.stop()
        liveStreamViewModel.shutDownStreaming()
    }

    /**
     * Publishes the state to the shared main view model, shows the preview while not playing, and
     * tells the host.
     */
    private fun updatePlayingState(isPlaying: Boolean) {
        mainViewModel.liveStreamPlayerState.value = isPlaying
        streamPreviewAnimator?.setStreamPreviewVisibility(!isPlaying)
        // The landscape-only group is touched only in landscape; onPortraitOrientation keeps it
        // hidden otherwise.
        if (isLandscape()) binding.landscapeVisibleGroup.setVisibility(isPlaying)
        listener?.changeUiState(isPlaying)
    }

    override fun onResume() {
        super.onResume()
        // On resume, a visible stopped overlay keeps the player manually stopped; otherwise
        // playback resumes if it is not already running.
        liveStreamViewModel.adjustVolumeByConfig()

        if (binding.stoppedOverlay.isVisible) {
            vlcPlayer.stopManually()
        } else if (!vlcPlayer.isPlaying) {
            vlcPlayer.play()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The animator writes its state before super saves the bundle; it is read back in
        // onViewCreated.
        controllersAnimator.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        Log.e(TAG, "Livestream onStop")
        super.onStop()
    }

    override fun onDestroy() {
        Log.e(TAG, "Livestream onDestroy")
        // The view model is told first, then the player is stopped and released.
        liveStreamViewModel.onDestroy()
        // The player is made in onCreate for this fragment alone, so it is stopped and released
        // whenever the fragment goes, as when the activity is made again on rotation.
        vlcPlayer.stop()
        vlcPlayer.release()
        super.onDestroy()
    }

    override fun onDestroyView() {
        Log.e(TAG, "Livestream onDestroyView")
        // Every reference to views and to the host is dropped here, because the fragment can
        // outlive its view.
        listener = null
        vlcPlayer.setListener(null)
        binding.openArrowView.listener = null
        binding.quickSettingsView.listener = null
        binding.messageOverlay.listener = null
        statusOverlayAnimator = null
        // Freeze detection stops and the pending task is removed, so neither touches the binding
        // after the view is gone.
        freezeDetector.stopDetection()
        handler.removeCallbacks(displayedStateTask)
        super.onDestroyView()
    }

    override fun onStart() {
        // The view model is notified on every start, after the superclass.
        super.onStart()
        liveStreamViewModel.onStart()
    }

    /**
     * If orientation changed from portrait to landscape, player's layout parameters
     * have to be modified to landscape style. Also shows the landscape controls of a playing
     * stream and observes talk visualization events.
     */
    override fun onLandscapeOrientation() {
        // The player fills the screen in landscape, and the zoom is reset to fit the new size.
        binding.constraintLayout.layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        binding.zoomableTextureView.layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        binding.stoppedOverlay.setUpViewHeightMatchParent()
        binding.messageOverlay.setUpViewHeightMatchParent()
        binding.openArrowView.makeGone()
        binding.landscapeVisibleGroup.setVisibility(vlcPlayer.isPlaying)
        binding.zoomableTextureView.resetScale()
        // The talk overlay observers are added here and dropped by removeObservers for this owner
        // in onPortraitOrientation.
        mainViewModel.showTalkVisualizationEvent.observe(this,
            TalkOverlayShownObserver(this))
        mainViewModel.hideTalkVisualizationEvent.observe(this,
            TalkOverlayHiddenObserver(this))
    }

    /**
     * If orientation changed from landscape to portrait, player's layout parameters
     * have to be modified to portrait (default) style.
     */
    override fun onPortraitOrientation() {
        // Portrait restores the fixed player height from resources.
        binding.constraintLayout.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        binding.zoomableTextureView.layoutParams.height =
            resources.getDimensionPixelSize(R.dimen.stream_player_height)
        // A height of 0 in ConstraintLayout means match constraints, so both overlays take the
        // size their constraints give.
        binding.stoppedOverlay.layoutParams.height = 0
        binding.messageOverlay.layoutParams.height = 0
        binding.openArrowView.makeVisible()
        binding.landscapeVisibleGroup.makeGone()
        binding.zoomableTextureView.resetScale()
        mainViewModel.showTalkVisualizationEvent.removeObservers(this)
        mainViewModel.hideTalkVisualizationEvent.removeObservers(this)
    }
}
