/*
 * A page fragment hosts one child LiveStreamFragment built from the CameraInfo in its arguments,
 * and forwards network, mute and baby-moment calls to that child. The child is created and
 * committed in onCreate, then picked up again by tag in onViewCreated, which also hands it the
 * page listener. The container's height and top margin switch between full screen in landscape and
 * a fixed dimension in portrait. A self-reposting Runnable on the page's Handler refreshes the
 * time mark once a second, and writes only while the shared main view model reports the player
 * state as true.
 */
package com.dratano.babymonitor.ui.baby_monitoring.live_stream.page

import android.os.Bundle
import android.os.Handler
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import app.ui.livestream.page.SnapshotButtonVisibilityObserver
import app.ui.livestream.page.SnapshotClickObserver
import app.ui.livestream.page.StandbyButtonVisibilityObserver
import app.ui.livestream.page.TimeMarkBlinkObserver
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.FragmentLiveStreamPageBinding
import com.dratano.babymonitor.ext.formatTime
import com.dratano.babymonitor.ext.getNetworkInfo
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainViewModel
import com.dratano.babymonitor.ui.baby_monitoring.OrientationSensitiveFragment
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamFragment
import com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo
import com.dratano.babymonitor.utils.network.NetworkInfo
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.ref.WeakReference
import java.util.Date

class LiveStreamPageFragment :
    OrientationSensitiveFragment<FragmentLiveStreamPageBinding>() {

    companion object {
        private val className = LiveStreamPageFragment::class.java.name

        /**
         * The CameraInfo goes into the arguments Bundle, so it is still there when the system
         * recreates the fragment and the lazy cameraInfo reads it again.
         */
        fun newInstance(cameraInfo: CameraInfo) = LiveStreamPageFragment().apply {
            arguments = Bundle().apply {
                putParcelable("CAMERA_INFO", cameraInfo)
            }
        }
    }

    var listener: LiveStreamFragment.Listener? = null

    lateinit var liveStreamFragment: LiveStreamFragment

    private val handler: Handler = Handler()
    private val timeUpdater = TimeUpdater(WeakReference(this))

    fun setSnapshotEnabled(isEnabled: Boolean) {
        binding.snapshotButton.isEnabled = isEnabled
    }

    /**
     * Resolved on first use; a fragment built without newInstance fails here with
     * IllegalArgumentException.
     */
    private val cameraInfo: CameraInfo by lazy {
        arguments?.getParcelable<CameraInfo>("CAMERA_INFO")
            ?: throw IllegalArgumentException("CAMERA_INFO must be passed to $className")
    }

    private val pageViewModel: LiveStreamPageViewModel by viewModel()
    val mainViewModel: BabyMonitoringMainViewModel by sharedViewModel()

    fun startStreaming() {
        liveStreamFragment.startStreaming()
    }

    override fun onLandscapeOrientation() {
        // The cast is nullable, so a container without layout params is left unchanged rather than
        // crashing.
        val layoutParams = binding.liveStreamContainer.layoutParams as ViewGroup.MarginLayoutParams?
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.topMargin = 0
    }

    override fun onPortraitOrientation() {
        val layoutParams = binding.liveStreamContainer.layoutParams as ViewGroup.MarginLayoutParams?
        layoutParams?.height = resources.getDimensionPixelSize(R.dimen.stream_player_height)
        layoutParams?.topMargin = resources.getDimensionPixelSize(R.dimen._6sdp)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_live_stream_page

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = pageViewModel
        pageViewModel.init(cameraInfo.cameraProductNo)

        childFragmentManager.findFragmentByTag("LiveStreamFragment")?.let {
            liveStreamFragment = it as LiveStreamFragment
        }
        liveStreamFragment.listener = listener

        // Sets the time straight away so the mark is not blank until the first tick one second
        // later.
        binding.timeMarkView.setTime(
            Date().formatTime(DateFormat.is24HourFormat(context), false)
        )
        // onViewCreated can run again on the same fragment instance when its view is rebuilt;
        // clearing the pending callback first stops a second one-second chain from starting on the
        // shared handler.
        handler.removeCallbacks(timeUpdater)
        handler.postDelayed(timeUpdater, 1000)
    }

    override fun subscribeToViewModel() {
        pageViewModel.onSnapshotClickedEvent.observe(this, SnapshotClickObserver(this))
        mainViewModel.standbyButtonVisibilityEvent.observe(this, StandbyButtonVisibilityObserver(this))
        pageViewModel.onRoleChangedEvent.observe(this, SnapshotButtonVisibilityObserver(this))
        // Unlike the three observers above, which are tied to the fragment, this one is tied to
        // the view lifecycle and stops with the view.
        mainViewModel.liveStreamPlayerState.observe(viewLifecycleOwner, TimeMarkBlinkObserver(this))
    }

    fun onNetworkInfoUpdated(networkInfo: NetworkInfo) {
        // These forwarders can be called before onCreate has assigned the child, so each checks
        // the lateinit first and does nothing if it is unset.
        if (this::liveStreamFragment.isInitialized) {
            liveStreamFragment.onNetworkInfoUpdated(networkInfo)
        }
    }

    fun mute() {
        if (this::liveStreamFragment.isInitialized) {
            liveStreamFragment.mute()
        }
    }

    fun babyMomentOpenButtonToOpenState(toOpen: Boolean) {
        if (this::liveStreamFragment.isInitialized) {
            liveStreamFragment.babyMomentOpenButtonToOpenState(toOpen)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // commit() only schedules the replace, so the child is attached to liveStreamContainer
        // later, not within this call.
        liveStreamFragment = LiveStreamFragment.newInstance(
            cameraInfo,
            activity.getNetworkInfo()
        )
            .also {
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.liveStreamContainer,
                        it,
                        "LiveStreamFragment"
                    )
                    .commit()
            }
    }

    // Refreshes the time mark every second while the stream is playing
    class TimeUpdater(private val fragmentRef: WeakReference<LiveStreamPageFragment>) : Runnable {
        /**
         * The page is held through a WeakReference, so a queued callback does not by itself keep
         * it alive; once it is gone, get() returns null and nothing is written or reposted.
         */
        override fun run() {
            // A null player state fails the == true check, so the time mark is updated only when
            // the state is exactly true.
            if (fragmentRef.get()?.mainViewModel?.liveStreamPlayerState?.value == true)
                fragmentRef.get()
                    ?.let {
                        fragmentRef.get()?.context?.let { context ->
                            it.binding?.timeMarkView?.setTime(
                                Date().formatTime(
                                    DateFormat.is24HourFormat(
                                        context
                                    ), false
                                )
                            )
                        }
                    }
            // Reposts every second whether or not the stream is playing, so updating resumes as
            // soon as the state turns true.
            fragmentRef.get()?.let { it.handler.postDelayed(it.timeUpdater, 1000) }
        }
    }
}
