/*
 * Plays one progressive video from the URL passed in the arguments. The ExoPlayer is created once
 * in onCreate and is released only in onDestroy, so it outlives view recreation: onViewCreated
 * attaches it to the PlayerView and onDestroyView detaches it. Lifecycle callbacks start and pause
 * playback through playWhenReady, and isPlaying remembers the wanted state. On API N and above
 * this happens in onStart/onStop, and below N in onResume/onPause. The nested listener turns
 * player states into the loading overlay and the controller. Position and play state are saved in
 * the bundle and restored when the view is rebuilt.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ToggleButton
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.dratano.babymonitor.R
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.databinding.FragmentBabyMomentPlayerBinding
import com.dratano.babymonitor.ext.isSourceLoading
import com.dratano.babymonitor.ext.makeVisible
import com.dratano.babymonitor.ui.baby_monitoring.OrientationSensitiveFragment
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.animators.PlaybackAnimator
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.animators.StatusOverlayAnimator
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.animators.StatusOverlayContainer
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.model.StatusOverlayInfo
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.StatusOverlayView
import org.koin.android.ext.android.inject
import java.lang.ref.WeakReference
import video.playback.MuteToggleListener

class BabyMomentPlayerFragment :
        OrientationSensitiveFragment<FragmentBabyMomentPlayerBinding>() {

    override fun getLayoutRes(): Int = R.layout.fragment_baby_moment_player

    /**
     * Assigned in onCreate and read by every later callback, so nothing may touch it before
     * onCreate runs.
     */
    lateinit var exoPlayer: ExoPlayer

    private var statusOverlayAnimator: StatusOverlayAnimator? = null

    private var playerEventListener: PlayerEventListener? = null

    private var playbackAnimator: PlaybackAnimator? = null

    val sharedPreferences by inject<SharedPreferenceManager>()

    /**
     * Falls back to an empty string when there are no arguments or no ARG_URL key. It is first
     * read in onCreate to build the media source.
     */
    private val url: String by lazy {
        arguments?.getString(ARG_URL, "") ?: ""
    }

    /**
     * The playback state the user wants, applied to playWhenReady when the fragment becomes
     * active. It starts as true, so a new player begins playing as soon as it is ready. It is
     * updated in onPause and from the saved state.
     */
    private var isPlaying = true

    companion object {

        private const val ARG_URL = "URL"
        private const val ARG_VIDEO_POSITION = "ARG_VIDEO_POSITION"
        private const val ARG_IS_PLAYING = "ARG_IS_PLAYING"

        val TAG: String = BabyMomentPlayerFragment::class.java.name

        fun newInstance(url: String): BabyMomentPlayerFragment {
            return BabyMomentPlayerFragment()
                    .apply {
                        this.arguments = Bundle().apply {
                            this.putString(ARG_URL, url)
                        }
                    }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built here rather than with the view so that buffered media and position survive view
        // destruction, for example on rotation or when the view leaves the screen.
        exoPlayer = ExoPlayerFactory.newSimpleInstance(
                activity?.applicationContext,
                DefaultRenderersFactory(activity?.applicationContext),
                DefaultTrackSelector(),
                DefaultLoadControl())

        // This listener is removed and nulled in onDestroyView and re-added in onViewCreated when
        // it is null. As a result, at most one listener is registered at a time.
        playerEventListener = PlayerEventListener()
        exoPlayer.addListener(playerEventListener)

        val userAgent: String = Util.getUserAgent(
                activity?.applicationContext,
                getString(R.string.app_name))

        val mediaSource: MediaSource = ProgressiveMediaSource.Factory(
                DefaultDataSourceFactory(activity?.applicationContext, userAgent),
                DefaultExtractorsFactory())
                .createMediaSource(Uri.parse(url))

        // Starts loading only. Playback waits until onStart or onResume sets playWhenReady.
        exoPlayer.prepare(mediaSource)
    }

    override fun onDestroy() {
        // The player cannot be used after release, which is why this happens only when the whole
        // fragment goes away and not with the view.
        exoPlayer.stop()
        exoPlayer.release()

        super.onDestroy()
    }

    override fun onDestroyView() {
        // Unhooks the player and the listener so that no callback touches the binding of a
        // destroyed view.
        binding.playerView.player = null
        statusOverlayAnimator = null

        exoPlayer.removeListener(playerEventListener)
        playerEventListener = null

        super.onDestroyView()
    }

    override fun onLandscapeOrientation() {
        binding.playerView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Called after each height change so the view's scale matches the new size.
        binding.playerView.resetScale()
    }

    override fun onPause() {
        // Records the state before pausing, so a video the user had paused stays paused after
        // resume.
        isPlaying = exoPlayer.playWhenReady
        // From API N a paused activity can stay visible in multi-window mode, so on those versions
        // playback stops in onStop. Below N, onPause is the stopping point.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            exoPlayer.playWhenReady = false
        }
        super.onPause()
    }

    override fun onPortraitOrientation() {
        binding.playerView.layoutParams.height = resources
                .getDimensionPixelSize(R.dimen.stream_player_height)
        binding.playerView.resetScale()
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            exoPlayer.playWhenReady = isPlaying
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putLong(ARG_VIDEO_POSITION, exoPlayer.currentPosition)
        outState.putBoolean(ARG_IS_PLAYING, isPlaying)
        // The animator writes its own keys into the same bundle, which processSavedInstanceState
        // reads back.
        playbackAnimator?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            exoPlayer.playWhenReady = isPlaying
        }
    }

    override fun onStop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            exoPlayer.playWhenReady = false
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        playbackAnimator = PlaybackAnimator(
                WeakReference(binding),
                parentFragment as? PlaybackAnimator.PlaybackAnimationListener)
        statusOverlayAnimator = StatusOverlayAnimator(object : StatusOverlayContainer {
            override val statusOverlayView: StatusOverlayView
                get() = binding.statusOverlayView
        })

        binding.playerView.run {
            player = exoPlayer
            // The controls stay visible for 10000 ms, that is 10 seconds, after the last
            // interaction.
            controllerShowTimeoutMs = 10000
            // Keeps the last frame on screen instead of going blank when the player resets.
            setKeepContentOnPlayerReset(true)
            findViewById<ToggleButton>(R.id.volumeMuteButton)!!.setOnCheckedChangeListener(
                MuteToggleListener(this@BabyMomentPlayerFragment)
            )
            // Set after the listener is attached, so if the stored preference differs from the
            // button's current state, MuteToggleListener fires and receives it.
            findViewById<ToggleButton>(R.id.volumeMuteButton)!!
                .isChecked = sharedPreferences.areBabyMomentsMuted
        }

        // Null only after onDestroyView. On the first view creation the listener from onCreate is
        // still registered.
        if (playerEventListener == null) {
            playerEventListener = PlayerEventListener()
            exoPlayer.addListener(playerEventListener)
        }

        // The IDLE state change may have come before this view existed, so the loading overlay is
        // shown here.
        if (exoPlayer.isSourceLoading()) {
            showLoading()
        }

        // On restore, isPlaying is reset before onStart or onResume applies it, and the player
        // seeks back to the saved position.
        if (savedInstanceState == null) {
            playbackAnimator?.adjustStateAfterRotation()
            playbackAnimator?.setUpVisibilityListener()
        } else {
            isPlaying = savedInstanceState.getBoolean(ARG_IS_PLAYING)
            exoPlayer.seekTo(savedInstanceState.getLong(ARG_VIDEO_POSITION))
            playbackAnimator?.processSavedInstanceState(savedInstanceState)
        }
    }

    inner class PlayerEventListener : Player.EventListener {

        override fun onPlayerError(error: ExoPlaybackException?) {
            // Lets the overlay hide itself after a delay instead of staying up on an error.
            statusOverlayAnimator?.setUpDelayedHiding()
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // IDLE shows the loading overlay. READY and ENDED hide it and show the controller, so
            // the user can play or replay the video. BUFFERING makes no change.
            when (playbackState) {
                Player.STATE_IDLE ->
                    showLoading()
                Player.STATE_READY, Player.STATE_ENDED -> {
                    statusOverlayAnimator?.hide()
                    binding.playerView.showController()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Shows the loading label in the status overlay and makes the overlay visible.
     */
    private fun showLoading() {
        binding.statusOverlayView.showMessage(
                StatusOverlayInfo(
                        R.string.baby_moment_player_loading_label,
                        true))
        binding.statusOverlayView.makeVisible()
    }
}
