/*
 * Shows one baby moment, either a video or a snapshot, in a child container above a horizontal
 * list of moments the user can pick from. The fragment arguments carry the camera and the starting
 * moment. onCreate sets up the viewer view model and puts the matching child fragment in place,
 * onViewCreated wires the list's selection tracker to the view model, and observers created in
 * subscribeToViewModel react to its events. Sharing a video either shares a local file or opens a
 * download dialog whose result returns through onActivityResult. Orientation changes resize the
 * container and restore the list position.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.Fragment
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.FragmentBabyMomentsViewerBinding
import com.dratano.babymonitor.enums.RequestCode
import com.dratano.babymonitor.ext.isLandscape
import com.dratano.babymonitor.ext.makeGone
import com.dratano.babymonitor.ext.makeVisible
import com.dratano.babymonitor.ext.setInvisible
import com.dratano.babymonitor.ext.devices.isUserAdmin
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.model.details.SerialNumber
import com.dratano.babymonitor.ui.BackPressSensitive
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainViewModel
import com.dratano.babymonitor.ui.baby_monitoring.OrientationSensitiveFragment
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.snapshot.SnapshotBabyMomentFragment
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.snapshot.SnapshotInfo
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.BabyMomentInfo
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.VideoBabyMomentFragment
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.downloading.BabyMomentDownloadingDialog
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.list.BabyMomentSelectionTracker
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.list.SmallBabyMomentsAdapter
import com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils
import com.dratano.babymonitor.utils.media.MediaHelper
import com.dratano.babymonitor.utils.selection.SelectionDetailsLookup
import com.dratano.babymonitor.utils.selection.SelectionKeyProvider
import java.io.File
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.Lazy
import babymoments.viewer.observers.BackNavigationObserver
import babymoments.viewer.observers.DateTextObserver
import babymoments.viewer.observers.DownloadPermissionObserver
import babymoments.viewer.observers.MomentsListObserver
import babymoments.viewer.observers.ScrollToPositionRunnable
import babymoments.viewer.observers.SelectedPositionObserver
import babymoments.viewer.observers.ShareButtonVisibilityObserver
import babymoments.viewer.observers.SnapshotObserver
import babymoments.viewer.observers.SnapshotShareObserver
import babymoments.viewer.observers.TimeTextObserver
import babymoments.viewer.observers.TitleIconObserver
import babymoments.viewer.observers.VideoResultObserver

class BabyMomentsViewerFragment : OrientationSensitiveFragment<FragmentBabyMomentsViewerBinding>(), BackPressSensitive,
    SharingManager {

    companion object {
        val TAG: String = BabyMomentsViewerFragment::class.java.name
        /**
         * Both factories store the camera under CAMERA_INFO. Each adds one of BABY_MOMENT_INFO or
         * SNAPSHOT_INFO, and that argument decides which child fragment onCreate shows.
         */
        fun newInstance(cameraInfo: CameraInfo, babyMomentInfo: BabyMomentInfo): BabyMomentsViewerFragment {
            val fragment = BabyMomentsViewerFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("CAMERA_INFO", cameraInfo)
                putParcelable("BABY_MOMENT_INFO", babyMomentInfo)
            }
            return fragment
        }

        fun newInstance(cameraInfo: CameraInfo, snapshotInfo: SnapshotInfo): BabyMomentsViewerFragment {
            val fragment = BabyMomentsViewerFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("CAMERA_INFO", cameraInfo)
                putParcelable("SNAPSHOT_INFO", snapshotInfo)
            }
            return fragment
        }
    }

    override fun getAnalyticsScreenName(): String = "baby-moment-player"

    override fun getLayoutRes() = R.layout.fragment_baby_moments_viewer

    private val viewModel: BabyMomentsViewerViewModel by viewModel()
    /**
     * Shared with the host activity, so muting audio and returning to the livestream act on the
     * monitoring screen's own view model.
     */
    val monitoringViewModel: BabyMonitoringMainViewModel by sharedViewModel()
    /**
     * Taken from Koin's root scope on first use.
     */
    private val logger: Logger by lazy { getKoin().rootScope.get<Logger>() }
    /**
     * Created in onCreate with the application context and used by both share paths.
     */
    lateinit var mediaHelper: MediaHelper

    /**
     * Created once with the fragment, so it outlives each view; onDestroyView detaches it.
     */
    var adapter: SmallBabyMomentsAdapter = SmallBabyMomentsAdapter()

    /**
     * Missing camera info fails with IllegalArgumentException on first read, not when the fragment
     * is constructed.
     */
    private val cameraInfoLazy: Lazy<CameraInfo> = lazy {
        arguments?.getParcelable<CameraInfo>("CAMERA_INFO") ?: throw IllegalArgumentException("CAMERA_INFO must be passed to $TAG")
    }

    private val babyMomentInfoLazy: Lazy<BabyMomentInfo?> = lazy {
        arguments?.getParcelable<BabyMomentInfo>("BABY_MOMENT_INFO")
    }

    private val snapshotInfoLazy: Lazy<SnapshotInfo?> = lazy {
        arguments?.getParcelable<SnapshotInfo>("SNAPSHOT_INFO")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs for every new view, before the list and selection wiring below.
        viewModel.resetScreenInfo()

        // stackFromEnd lays the horizontal list out from its end, so the last items are in view
        // first.
        val lm = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).apply {
            stackFromEnd = true
        }

        binding.recyclerView.adapter = adapter

        val keyProvider = SelectionKeyProvider(binding.recyclerView)
        // Each view gets a fresh tracker keyed by Long ids from SelectionKeyProvider; the
        // selection predicate receives the same key provider and adapter.
        adapter.selectionTracker = SelectionTracker.Builder<Long>(
            TAG,
            binding.recyclerView,
            keyProvider,
            SelectionDetailsLookup(binding.recyclerView),
            StorageStrategy.createLongStorage()
        )
            .withSelectionPredicate(BabyMomentSelectionTracker(adapter, keyProvider))
            .build().also { tracker ->
                tracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
                    override fun onSelectionChanged() {
                        // The tracker currently attached to the adapter decides the selected item
                        adapter.selectionTracker?.selection?.let {
                            if (!it.isEmpty) {
                                // The first selected key is narrowed from Long to Int for the view
                                // model.
                                viewModel.onItemSelected(it.first().toInt())
                            }
                        }
                    }
                })
            }

        binding.recyclerView.layoutManager = lm

        // Runs after the adapter, tracker and layout manager are all attached.
        viewModel.setUpSelection()
    }

    override fun onResume() {
        super.onResume()
        // Mutes the shared monitoring audio each time this screen resumes.
        monitoringViewModel.muteAudio()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mediaHelper = MediaHelper(requireActivity().applicationContext)

        // The title, language and clock format come from resources and system settings when the
        // fragment is created.
        viewModel.init(cameraInfo, getString(R.string.baby_moment_player_header_label), getString(R.string.language), DateFormat.is24HourFormat(context))

        // Needs BABY_MOMENT_INFO or SNAPSHOT_INFO in the arguments; otherwise the !! in
        // getBabyMomentBaseInfo throws.
        viewModel.setUpScreenInfo(getBabyMomentBaseInfo())

        // A video argument wins when both are present; the snapshot fragment is shown only when
        // there is no video argument.
        getBabyMomentInfo()?.let {
            showFragment(VideoBabyMomentFragment.newInstance(it, cameraInfo.isUserAdmin()))
        } ?: snapshotInfoLazy.value?.let {
            showFragment(SnapshotBabyMomentFragment.newInstance(it, cameraInfo.isUserAdmin()))
        }

        viewModel.showContent()
    }

    fun showSnapshot(snapshotInfo: SnapshotInfo) {
        showFragment(SnapshotBabyMomentFragment.newInstance(snapshotInfo, cameraInfo.isUserAdmin()))
    }

    fun showVideo(babyMomentInfo: BabyMomentInfo) {
        showFragment(VideoBabyMomentFragment.newInstance(babyMomentInfo, cameraInfo.isUserAdmin()))
    }

    /**
     * replace keeps a single child in the container. The log always uses the product number from
     * the starting moment's base info in the arguments, not from the moment just shown.
     */
    private fun showFragment(fragment: Fragment) {
        childFragmentManager
            .beginTransaction()
            .replace(R.id.babyMomentContainer, fragment)
            .commit()
        logger.i("livestream", "Baby moment viewed", SerialNumber(getBabyMomentBaseInfo().cameraProductNo))
    }

    private val cameraInfo: CameraInfo
        get() = cameraInfoLazy.value

    /**
     * The JVM getter is named babyMomentInfo because the default name, getBabyMomentInfo, would
     * clash with the function below.
     */
    @get:JvmName("babyMomentInfo") private val babyMomentInfo: BabyMomentInfo?
        get() = babyMomentInfoLazy.value

    private fun getBabyMomentInfo(): BabyMomentInfo? = babyMomentInfo

    /**
     * Every observer receives this fragment and is tied to the fragment's lifecycle rather than
     * the view's.
     */
    override fun subscribeToViewModel() {
        with(viewModel) {
            onBaseInfoReady.observe(this@BabyMomentsViewerFragment, TitleIconObserver(this@BabyMomentsViewerFragment))
            onDateReadyEvent.observe(this@BabyMomentsViewerFragment, DateTextObserver(this@BabyMomentsViewerFragment))
            onTimeReadyEvent.observe(this@BabyMomentsViewerFragment, TimeTextObserver(this@BabyMomentsViewerFragment))
            contentReadyEvent.observe(this@BabyMomentsViewerFragment, MomentsListObserver(this@BabyMomentsViewerFragment))
            selectInitialItemEvent.observe(this@BabyMomentsViewerFragment, SelectedPositionObserver(this@BabyMomentsViewerFragment))
            showSnapshotEvent.observe(this@BabyMomentsViewerFragment, SnapshotObserver(this@BabyMomentsViewerFragment))
            showVideoEvent.observe(this@BabyMomentsViewerFragment, VideoResultObserver(this@BabyMomentsViewerFragment))
            onBackPressedEvent.observe(this@BabyMomentsViewerFragment, BackNavigationObserver(this@BabyMomentsViewerFragment))
            onRoleChangedEvent.observe(this@BabyMomentsViewerFragment, ShareButtonVisibilityObserver(this@BabyMomentsViewerFragment))
            onShareVideoClicked.observe(this@BabyMomentsViewerFragment, DownloadPermissionObserver(this@BabyMomentsViewerFragment))
            onShareSnapshotClicked.observe(this@BabyMomentsViewerFragment, SnapshotShareObserver(this@BabyMomentsViewerFragment))
        }
    }

    /**
     * Set when turning to landscape and read back in portrait.
     */
    private var lastVisiblePosition: Int? = null

    /**
     * Uses the video argument's base info first and falls back to the snapshot's.
     */
    fun getBabyMomentBaseInfo() = babyMomentInfo?.baseInfo ?: snapshotInfoLazy.value!!.baseInfo

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding.viewModel = this.viewModel
            // A video with an empty URL disables sharing. A snapshot, or a video whose URL is
            // null, leaves it enabled.
            binding.shareButton.isEnabled = babyMomentInfo?.videoUrl?.isNotEmpty() ?: true
            // Visibility follows the admin check through setInvisible.
            binding.shareButton.setInvisible(cameraInfo.isUserAdmin())
        }
    }

    fun onDeleteConfirmed() {
        // Called once a delete is confirmed, so that the view model ignores further updates.
        viewModel.ignoreUpdates()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Download results: success with EXTRA_LOCAL_VIDEO_PATH shares that file, success without
        // it does nothing, and any other result shows the failed-download dialog if a context is
        // attached.
        if (requestCode == RequestCode.DOWNLOAD_VIDEO.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val extras = data?.extras
                if (extras != null) {
                    val localVideoPath = extras.getString("EXTRA_LOCAL_VIDEO_PATH")
                    if (localVideoPath != null) {
                        mediaHelper.shareVideo(requireContext(), File(localVideoPath))
                    }
                }
            } else {
                context?.let {
                    DialogUtils.getVideoDownloadingFailedDialog(it).show(childFragmentManager, BaseDialog.TAG)
                }
            }
        } else if (requestCode == RequestCode.WRITE_EXTERNAL_STORAGE.requestCode) {
            // After storage permission is granted, the video kept in onShareVideoClicked is shared
            // or downloaded again; a refusal or an empty event does nothing.
            if (resultCode == Activity.RESULT_OK) {
                viewModel.onShareVideoClicked.value?.let {
                    shareOrDownloadVideo(it)
                }
            }
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onLandscapeOrientation() {
        // Remember the list position so it can be restored when returning to portrait
        lastVisiblePosition = (binding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // The container fills the screen height, and the group of views hidden in landscape is
        // removed from layout.
        binding.babyMomentContainer.layoutParams.height = MATCH_PARENT
        binding.landscapeInvisibleGroup.makeGone()
    }

    override fun onPortraitOrientation() {
        binding.babyMomentContainer.layoutParams.height = WRAP_CONTENT
        binding.landscapeInvisibleGroup.makeVisible()
        // Posted so the scroll runs after the list is laid out again in portrait.
        lastVisiblePosition?.let {
            binding.recyclerView.post(ScrollToPositionRunnable(it, this))
        }
    }

    override fun shareBabyMoment() {
        // Passes the share request on to the view model.
        viewModel.onShareClicked()
    }

    override fun onDestroyView() {
        // Detaching the tracker and adapter before the view goes lets the kept adapter drop its
        // link to the old RecyclerView.
        adapter.selectionTracker = null
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    fun shareOrDownloadVideo(it: BabyMomentInfo) {
        // A local copy is shared right away; otherwise the download dialog reports back to
        // onActivityResult under DOWNLOAD_VIDEO.
        if (mediaHelper.isFileExists(it.localVideoUri)) {
            mediaHelper.shareVideo(requireContext(), File(it.localVideoUri!!))
        } else {
            BabyMomentDownloadingDialog.newInstance(it).also { dialog ->
                dialog.setTargetFragment(this, RequestCode.DOWNLOAD_VIDEO.requestCode)
                // Without an attached activity the dialog is never shown.
                activity?.let { activity ->
                    dialog.show(activity.supportFragmentManager, TAG)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Only landscape has a back action here, which returns to the livestream page; in portrait
        // this method does nothing.
        if (this.isLandscape()) {
            monitoringViewModel.moveToLivestreamPage()
        }
    }
}
