/*
 * Shows one camera's monitoring screen as a two-page pager, with a live stream page and a baby
 * moments page, and connects those child pages, a network broadcast receiver and two view models
 * to the views. The CameraInfo argument is read when the adapter is built in onCreate, the pager
 * is configured in onCreateView, and the listeners plus viewModel.init are set up in
 * onViewCreated. View model events are handed to observer objects that receive this fragment and
 * call its public members. Orientation callbacks switch between a swipeable portrait pager and a
 * full-height landscape pager, and the portrait page index survives recreation through the saved
 * state.
 */
package com.dratano.babymonitor.ui.baby_monitoring

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager.widget.ViewPager
import app.monitoring.observers.*
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.FragmentBabyMonitoringBinding
import com.dratano.babymonitor.enums.RequestCode
import com.dratano.babymonitor.ext.getNetworkInfo
import com.dratano.babymonitor.ext.isPortrait
import com.dratano.babymonitor.ext.makeGone
import com.dratano.babymonitor.ext.makeVisible
import com.dratano.babymonitor.ext.setVisibility
import com.dratano.babymonitor.ui.baby_monitoring.animators.RemoveBabyMomentsViewAnimator
import com.dratano.babymonitor.ui.baby_monitoring.animators.TalkVisualizationAnimator
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BabyMomentsPageFragment
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.remove_view.RemoveBabyMomentsListener
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamFragment
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo
import com.dratano.babymonitor.ui.baby_monitoring.model.FirmwareUpdateInfo
import com.dratano.babymonitor.ui.baby_monitoring.view_pager.BabyMomentsViewPagerAdapter
import com.dratano.babymonitor.ui.baby_monitoring.view_pager.BabyMomentsViewPagerAdapter.Companion.BABY_MOMENTS_PAGE_NUMBER
import com.dratano.babymonitor.ui.baby_monitoring.view_pager.BabyMomentsViewPagerAdapter.Companion.LIVE_STREAM_PAGE_NUMBER
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils
import com.dratano.babymonitor.utils.network.NetworkInfo
import com.dratano.babymonitor.utils.network.NetworkReceiver
import com.dratano.babymonitor.utils.notification.cancelStreamingNotification
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BabyMonitoringFragment : OrientationSensitiveFragment<FragmentBabyMonitoringBinding>() {

    companion object {
        val TAG = BabyMonitoringFragment::class.java.name

        /**
         * The camera is stored under "CAMERA_INFO", the same key the lazy cameraInfo property
         * reads; a fragment created without this argument throws when cameraInfo is first read.
         */
        fun newInstance(cameraInfo: CameraInfo): BabyMonitoringFragment =
            BabyMonitoringFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("CAMERA_INFO", cameraInfo)
                }
            }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_baby_monitoring

    /**
     * Most observers use the fragment itself as lifecycle owner, so they stay registered across
     * view recreation until the fragment is destroyed.
     */
    override fun subscribeToViewModel() {
        viewModel.run {
            logEvent.observe(this@BabyMonitoringFragment, LogMessageObserver)
            cellularNetworkUsageEvent.observe(this@BabyMonitoringFragment, FragmentMessageObserver(this@BabyMonitoringFragment))
            mandatoryFirmwareUpdateEvent.observe(this@BabyMonitoringFragment, FirmwareUpdateObserver(this@BabyMonitoringFragment))
            optionalFirmwareUpdateEvent.observe(this@BabyMonitoringFragment, OptionalFirmwareUpdateObserver(this@BabyMonitoringFragment))
            startFirmwareUpdateEvent.observe(this@BabyMonitoringFragment, ManualFirmwareUpdateObserver(this@BabyMonitoringFragment))
            backgroundAudioNotificationEvent.observe(this@BabyMonitoringFragment, StreamingNotificationObserver(this@BabyMonitoringFragment))
            standbyButtonVisibilityEvent.observe(this@BabyMonitoringFragment, StandbyButtonVisibilityObserver(this@BabyMonitoringFragment))
            muteAudioEvent.observe(this@BabyMonitoringFragment, MuteLiveStreamObserver(this@BabyMonitoringFragment))
            startStreamingEvent.observe(this@BabyMonitoringFragment, LiveStreamStartObserver(this@BabyMonitoringFragment))
        }

        mainViewModel.run {
            onScreenInternalNavigationEvent.observe(this@BabyMonitoringFragment, ScreenNavigationObserver(this@BabyMonitoringFragment))
            onFlowInternalNavigationEvent.observe(this@BabyMonitoringFragment, FlowNavigationObserver(this@BabyMonitoringFragment))
        }

        viewModel.run {
            // The talk button observer is bound to viewLifecycleOwner, which only exists while a
            // view exists, so this method must run after the view has been created.
            onTwoWayTalkEnabledEvent.observe(viewLifecycleOwner, TalkButtonStateObserver(this@BabyMonitoringFragment))
            onRoleChangedEvent.observe(this@BabyMonitoringFragment, RemoveButtonVisibilityObserver(this@BabyMonitoringFragment))
            onExitClickedEvent.observe(this@BabyMonitoringFragment, BackPressObserver(this@BabyMonitoringFragment))
            onSettingsClickedEvent.observe(this@BabyMonitoringFragment, CameraSettingsLauncher(this@BabyMonitoringFragment))
            onRemoveOverlayClickedEvent.observe(this@BabyMonitoringFragment, RemoveViewCloser(this@BabyMonitoringFragment))
            showStatisticsEvent.observe(this@BabyMonitoringFragment, StatisticsScreenObserver(this@BabyMonitoringFragment))
        }

        mainViewModel.run {
            moveToLivestreamPageEvent.observe(this@BabyMonitoringFragment, ViewPagerInitObserver(this@BabyMonitoringFragment))
        }
    }

    /**
     * Scoped to this fragment through Koin, while mainViewModel comes from the activity's store
     * and is shared with anything else using that activity.
     */
    val viewModel: BabyMonitoringViewModel by viewModel<BabyMonitoringViewModel>()

    val mainViewModel: BabyMonitoringMainViewModel by sharedViewModel(null, { activity as ViewModelStoreOwner })

    /**
     * Resolved on first access, which is in onCreate when the adapter is built, so a missing
     * argument fails there rather than later.
     */
    val cameraInfo: CameraInfo by lazy {
        arguments?.getParcelable<CameraInfo>("CAMERA_INFO")
            ?: throw IllegalArgumentException("CAMERA_INFO must be passed to $TAG")
    }

    /**
     * Built once per fragment instance in onCreate, before onCreateView and onViewCreated read its
     * pages.
     */
    lateinit var viewPagerAdapter: BabyMomentsViewPagerAdapter

    /**
     * Last page chosen in portrait; landscape forces the live stream page, so this keeps the
     * portrait choice for when the screen returns to portrait.
     */
    var portraitViewPagerPosition: Int = LIVE_STREAM_PAGE_NUMBER

    /**
     * A new receiver is created for each view in onViewCreated; it is registered in onStart and
     * unregistered in onStop.
     */
    private lateinit var networkReceiver: NetworkReceiver

    lateinit var talkVisualizationAnimator: TalkVisualizationAnimator

    lateinit var removeViewAnimator: RemoveBabyMomentsViewAnimator

    /**
     * Fragments get no such callback from the framework, so this only runs when another component
     * forwards the leave hint here.
     */
    fun onUserLeaveHint() {
        viewModel.onUserLeave()
    }

    /**
     * Confirming the dialog runs the checks and restarts streaming, so each message shown after a
     * firmware update result leads back to a live stream.
     */
    fun showMessageDialog(@StringRes stringRes: Int) {
        DialogUtils.getOkDialog(
            AlertInfo(
                message = getString(stringRes)
            )
        ) {
            viewModel.performChecksAndStartStreaming()
        }.show(childFragmentManager, TAG)
    }

    /**
     * The remove panel is only revealed when the baby moments page reports at least one moment.
     */
    fun showRemoveViewIfHasMoments() {
        if (viewPagerAdapter.babyMomentsPage.hasBabyMoments()) {
            removeViewAnimator.showRemoveBabyMomentsView()
        }
    }

    /**
     * When visible is true, the panel is only animated in if the baby moments page is current and
     * has moments. When false, the overlay and panel are closed and hidden and the view is reset
     * to its closed state, so the next time it is shown it starts closed. The final visibility
     * call applies in both cases.
     */
    fun adjustRemoveButtonVisibility(visible: Boolean) {
        if (visible) {
            if (binding.viewPager.currentItem == BABY_MOMENTS_PAGE_NUMBER) {
                showRemoveViewIfHasMoments()
            }
        } else {
            removeViewAnimator.hideOverlay()
            removeViewAnimator.closeRemoveView()
            removeViewAnimator.hideRemoveBabyMomentsView()
            binding.removeBabyMomentsView.toClosedState()
        }
        binding.removeBabyMomentsView.setVisibility(visible)
    }

    /**
     * The update only starts after the user confirms the dialog; dismissing it another way does
     * not run FirmwareUpdateStarter.
     */
    fun showFirmwareUpdateInitiatedDialog(info: FirmwareUpdateInfo) {
        val message = getString(R.string.alert_monitor_fw_update_initiated_message)
        DialogUtils.getOkDialog(
            AlertInfo(
                message = message
            )
        ) {
            FirmwareUpdateStarter(this, info).invoke()
        }.show(childFragmentManager, TAG)
    }

    /**
     * Kept in a field so it can be attached in onViewCreated and detached in onDestroyView.
     */
    private val liveStreamListener = object : LiveStreamFragment.Listener {

        // Streaming starts only once the live stream page reports that its view exists.
        override fun onViewCreated() {
            viewModel.performChecksAndStartStreaming()
        }

        // The streaming state enables or disables snapshot, talk and statistics together and is
        // copied into the view model so it can read it.
        override fun changeUiState(isStreaming: Boolean) {
            viewPagerAdapter.liveStreamPage.setSnapshotEnabled(isStreaming)
            binding.talkButton.isEnabled = isStreaming
            binding.statisticsButton.isEnabled = isStreaming
            viewModel.isStreaming = isStreaming
        }

        override fun showDialog(dialog: BaseDialog) {
            dialog.show(childFragmentManager, BaseDialog.TAG)
        }

        // Lets the live stream page switch the pager, for example when its open button is pressed.
        override fun showBabyMoments(show: Boolean) {
            binding.viewPager.currentItem = if (show) BABY_MOMENTS_PAGE_NUMBER else LIVE_STREAM_PAGE_NUMBER
        }
    }

    /**
     * Each connectivity change is passed first to the view model and then to the live stream page.
     */
    private val networkListener = object : NetworkReceiver.Listener {
        override fun onNetworkInfoChanged(networkInfo: NetworkInfo) {
            viewModel.onNetworkInfoUpdated(networkInfo)
            viewPagerAdapter.liveStreamPage.onNetworkInfoUpdated(networkInfo)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated")
        // Must be assigned before onStart, which registers it.
        networkReceiver = NetworkReceiver(networkListener)
        // Both animators hold the binding through a WeakReference, so they do not keep the views
        // alive after the view is destroyed.
        talkVisualizationAnimator = TalkVisualizationAnimator(WeakReference(binding))
        removeViewAnimator = RemoveBabyMomentsViewAnimator(WeakReference(binding))

        // Opening the panel shows the overlay, closing it hides the overlay, and entering the
        // confirmation state shows the overlay only; once all moments are removed the pager
        // returns to the live stream page because nothing remains to show.
        binding.removeBabyMomentsView.listener = object : RemoveBabyMomentsListener {
            override fun onOpenClicked() {
                removeViewAnimator.openRemoveBabyMomentsView()
                binding.removeBabyMomentsOverlay.makeVisible()
                removeViewAnimator.showOverlay()
            }

            override fun onCloseClicked() {
                removeViewAnimator.closeRemoveView()
                removeViewAnimator.hideOverlay()
            }

            override fun onConfirmationState() {
                removeViewAnimator.showOverlay()
            }

            override fun onAllRemoved() {
                binding.viewPager.currentItem = LIVE_STREAM_PAGE_NUMBER
            }

        }

        // Page listeners are attached here and cleared in onDestroyView, since the page fragments
        // outlive this view.
        viewPagerAdapter.liveStreamPage.listener = liveStreamListener

        viewPagerAdapter.babyMomentsPage.listener = object : BabyMomentsPageFragment.Listener {
            override fun hideRemoveView() {
                // Only while the baby moments page is current
                if (binding.viewPager.currentItem == BABY_MOMENTS_PAGE_NUMBER) {
                    removeViewAnimator.hideRemoveBabyMomentsView()
                }
            }

            override fun showRemoveView() {
                // Only while the baby moments page is current
                if (binding.viewPager.currentItem == BABY_MOMENTS_PAGE_NUMBER) {
                    removeViewAnimator.showRemoveBabyMomentsView()
                }
            }
        }

        // Runs after every listener is attached, passing the camera and the network state current
        // at this moment.
        viewModel.init(cameraInfo, activity.getNetworkInfo())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Binding fields are assigned only after the super call returns the view.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.data = cameraInfo
        binding.viewModel = viewModel
        binding.mainViewModel = mainViewModel

        binding.viewPager.run {
            // A negative page margin makes adjacent pages overlap by the dimension's pixel size;
            // for example a 40 px dimension gives a margin of -40.
            pageMargin = -this@BabyMonitoringFragment.resources.getDimensionPixelSize(R.dimen.baby_moments_view_pager_offset)
            adapter = viewPagerAdapter
            // Posted so the page selection runs after the pager has been attached and laid out.
            post(ViewPagerPageSelector(this@BabyMonitoringFragment))
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    // The shared view model receives every selected position, so other components
                    // can follow the current page.
                    mainViewModel.currentViewPagerPosition.value = position
                    when (position) {
                        BABY_MOMENTS_PAGE_NUMBER -> {
                            // Entering baby moments puts the live stream page's button in its open
                            // state and reveals the remove panel when moments exist.
                            viewPagerAdapter.liveStreamPage.babyMomentOpenButtonToOpenState(true)
                            showRemoveViewIfHasMoments()
                        }
                        LIVE_STREAM_PAGE_NUMBER -> {
                            // Leaving baby moments hides the remove panel and scrolls the moments
                            // list back to the start.
                            viewPagerAdapter.liveStreamPage.babyMomentOpenButtonToOpenState(false)
                            removeViewAnimator.hideRemoveBabyMomentsView()
                            // The moments page may not be attached to a fragment manager yet, so
                            // its scroll position is only reset once it is added.
                            if (viewPagerAdapter.babyMomentsPage.isAdded) {
                                viewPagerAdapter.babyMomentsPage.resetScrollPosition()
                            }
                        }
                    }
                }
            })
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // Registration here pairs with unregistration in onStop; if the activity is null the
        // registration is skipped.
        activity?.registerReceiver(networkReceiver, IntentFilter().apply {
            addAction("android.net.conn.CONNECTIVITY_CHANGE")
        })
    }

    override fun onStop() {
        // Unregistered before super.onStop so the receiver is removed while the activity is still
        // available.
        activity?.unregisterReceiver(networkReceiver)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // The streaming notification is cancelled whenever the screen is back in the foreground.
        context?.let { cancelStreamingNotification(it) }
    }

    override fun onPause() {
        // Audio capture and the view model are paused before the superclass pause runs.
        mainViewModel.stopAudioCapturing()
        viewModel.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The page fragments belong to the adapter and outlive this view, so their listeners are
        // cleared to stop them calling code that uses the destroyed binding.
        viewPagerAdapter.liveStreamPage.listener = null
        viewPagerAdapter.babyMomentsPage.listener = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses childFragmentManager so the page fragments are children of this fragment; this is
        // also where cameraInfo is first read.
        viewPagerAdapter = BabyMomentsViewPagerAdapter(childFragmentManager, cameraInfo)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Only applies after recreation. If the saved value is the baby moments page and the
        // device is portrait, the pager is moved there without animation after layout. In
        // landscape the value is kept but not applied.
        if (savedInstanceState != null) {
            portraitViewPagerPosition = savedInstanceState.getInt("BUNDLE_VIEW_PAGER_POSITION_IN_PORTRAIT_MODE")
            if (isPortrait()) {
                binding.viewPager.post {
                    binding.viewPager.setCurrentItem(portraitViewPagerPosition, false)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // In landscape the stored portrait value is kept, because the pager is forced to live
        // stream there. For example, a user on baby moments who rotates to landscape still has
        // baby moments saved.
        if (isPortrait()) {
            portraitViewPagerPosition = binding.viewPager.currentItem
        }
        outState.putInt("BUNDLE_VIEW_PAGER_POSITION_IN_PORTRAIT_MODE", portraitViewPagerPosition)
        super.onSaveInstanceState(outState)
    }

    override fun onLandscapeOrientation() {
        // Landscape hides the portrait-only group, stretches the pager to full height and disables
        // swiping.
        binding.landscapeInvisibleGroup.makeGone()
        binding.backgroundView.makeVisible()
        binding.viewPager.let {
            it.layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            it.isSwipable = false
            // The jump to the live stream page is only posted while the fragment is visible.
            if (isVisible) {
                it.post {
                    binding.viewPager.setCurrentItem(LIVE_STREAM_PAGE_NUMBER, false)
                }
            }
        }
        // Talk overlay observers are removed in landscape and added again in
        // onPortraitOrientation.
        mainViewModel.showTalkVisualizationEvent.removeObservers(this)
        mainViewModel.hideTalkVisualizationEvent.removeObservers(this)

    }

    /**
     * Restores the portrait layout with the pager's fixed height and swiping enabled.
     */
    override fun onPortraitOrientation() {
        binding.landscapeInvisibleGroup.makeVisible()
        binding.backgroundView.makeGone()
        binding.viewPager.let {
            it.layoutParams.height = it.resources.getDimensionPixelSize(R.dimen.baby_moments_view_pager_height)
            it.isSwipable = true
        }
        // Talk overlay show and hide events are only observed in portrait.
        mainViewModel.showTalkVisualizationEvent.observe(this, TwoWayTalkOverlayShower(this@BabyMonitoringFragment))
        mainViewModel.hideTalkVisualizationEvent.observe(this, TwoWayTalkOverlayHider(this@BabyMonitoringFragment))
    }

    /**
     * A firmware update result always shows a message, either success or failure, and confirming
     * that message restarts streaming through showMessageDialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // firmware update ended
        if (requestCode == RequestCode.FIRMWARE_UPDATE.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                showMessageDialog(R.string.alert_monitor_fw_updated_message)
            } else {
                showMessageDialog(R.string.alert_monitor_fw_updated_failed_on_livestream_message)
            }
        } else if (requestCode == RequestCode.CAMERA_SETTINGS.requestCode) {
            // A cancelled result or missing extras are ignored; getBoolean returns false when the
            // key is absent, so the activity only finishes when the key is true.
            if (resultCode == Activity.RESULT_OK && data != null) {
                data.extras?.let {
                    val isCameraRemoved = it.getBoolean("is_camera_removed")
                    if (isCameraRemoved) {
                        activity?.finish()
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
