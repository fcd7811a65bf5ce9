/*
 * Shows one camera's baby moments in a horizontal list that starts at its end, and leaves loading
 * and opening of moments to its own view model. It also shares the monitoring screen's main view
 * model. The camera comes from the arguments set by newInstance. In onViewCreated the view model
 * is initialised with that camera, three observers are attached to its events, and it is asked to
 * show the moments. The list's end margin changes with orientation, and the portrait scroll
 * position is kept across recreation through the saved state.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments

import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.FragmentBabyMomentsPageBinding
import com.dratano.babymonitor.ext.isPortrait
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainViewModel
import com.dratano.babymonitor.ui.baby_monitoring.OrientationSensitiveFragment
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.BabyMomentsAdapter
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMoment
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo
import com.dratano.babymonitor.utils.DialogUtils
import ui.baby_monitoring.baby_moments.observers.MomentResultObserver
import ui.baby_monitoring.baby_moments.observers.MomentsListObserver
import ui.baby_monitoring.baby_moments.observers.SnapshotInfoObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BabyMomentsPageFragment : OrientationSensitiveFragment<FragmentBabyMomentsPageBinding>() {

    companion object {
        private val className = BabyMomentsPageFragment::class.java.name
        fun newInstance(cameraInfo: CameraInfo): BabyMomentsPageFragment {
            val args = Bundle()
            args.putParcelable("CAMERA_INFO", cameraInfo)
            val fragment = BabyMomentsPageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This is read lazily on first use, so a fragment not built through newInstance throws when
     * the camera is first needed rather than when it is created.
     */
    private val cameraInfo by lazy {
        arguments?.getParcelable<CameraInfo>("CAMERA_INFO")
                ?: throw IllegalArgumentException("CAMERA_INFO must be passed to $className")
    }

    private val viewModel: BabyMomentsViewModel by viewModel()
    /**
     * Scoped to the host activity, so this instance is shared with the screen around this page.
     */
    internal val mainViewModel: BabyMonitoringMainViewModel by sharedViewModel()
    lateinit var adapter: BabyMomentsAdapter
    /**
     * Kept as a field as well as in the saved state, so that saving while in landscape stores the
     * last portrait value instead of a landscape position.
     */
    internal var scrollPositionInPortraitMode = 0

    var listener: Listener? = null

    interface Listener {
        fun showRemoveView()
        fun hideRemoveView()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_baby_moments_page
    }

    /**
     * True only while the fragment is attached and the list holds at least one ItemBabyMoment. A
     * null list, or a list holding only other item types, gives false.
     */
    fun containsBabyMoments(list: List<*>?) = isAdded && list?.any { it is ItemBabyMoment } == true

    /**
     * adapter is lateinit, so calling this before onViewCreated throws.
     */
    fun hasBabyMoments() = containsBabyMoments(adapter.currentList)

    override fun onLandscapeOrientation() {
        val params = binding.babyMomentsRecyclerView.layoutParams as ViewGroup.MarginLayoutParams?
        params?.marginEnd = 0
        binding.babyMomentsRecyclerView.layoutParams = params
    }

    override fun onPortraitOrientation() {
        val params = binding.babyMomentsRecyclerView.layoutParams as ViewGroup.MarginLayoutParams?
        params?.marginEnd = resources.getDimensionPixelSize(R.dimen.baby_moments_view_pager_offset)
        binding.babyMomentsRecyclerView.layoutParams = params
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (isPortrait()) {
            // The last visible item is remembered, not the first; scrollToPosition later only
            // makes sure this item is on screen.
            scrollPositionInPortraitMode = (binding.babyMomentsRecyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        }
        // This key is read back in onViewStateRestored.
        outState.putInt("BUNDLE_RECYCLER_VIEW_SCROLL_POSITION", scrollPositionInPortraitMode)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = BabyMomentsAdapter()
        binding.babyMomentsAdapter = adapter
        viewModel.init(cameraInfo, getString(R.string.baby_moment_player_header_label), getString(R.string.language), DateFormat.is24HourFormat(context))
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // stackFromEnd makes the list fill from the far edge and open at its last item.
        layoutManager.stackFromEnd = true
        binding.babyMomentsRecyclerView.layoutManager = layoutManager
        binding.babyMomentsRecyclerView.addOnScrollListener(BabyMomentsScrollListener(this, layoutManager))
        viewModel.babyMomentsReadyEvent.observe(viewLifecycleOwner, MomentsListObserver(this))
        viewModel.openBabyMomentEvent.observe(viewLifecycleOwner, MomentResultObserver(this))
        viewModel.openLocalBabyMomentEvent.observe(viewLifecycleOwner, SnapshotInfoObserver(this))

        // Called last, so the three observers are already registered when results arrive.
        viewModel.showBabyMoments()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            scrollPositionInPortraitMode = savedInstanceState.getInt("BUNDLE_RECYCLER_VIEW_SCROLL_POSITION")
            if (isPortrait()) {
                // post defers the scroll until after the list's next layout pass.
                binding.babyMomentsRecyclerView.post { binding.babyMomentsRecyclerView.scrollToPosition(scrollPositionInPortraitMode) }
            }
        }
    }

    fun resetScrollPosition() {
        // Scrolls to the last item, where the list opens because of stackFromEnd.
        binding.babyMomentsRecyclerView.scrollToPosition(adapter.itemCount - 1)
    }

    // Requests the preview image of the baby moment at the given adapter position
    internal fun loadMorePreview(position: Int) {
        // The cast assumes this position holds an ItemBabyMoment; any other item type throws
        // ClassCastException.
        val moment = adapter.currentList[position] as ItemBabyMoment
        viewModel.loadPreview(moment.startTimestamp)
    }

    internal fun onBabyMomentNotReady() {
        DialogUtils.getOkDialog(AlertInfo(getString(R.string.app_name), getString(R.string.alert_baby_moment_is_not_ready_message)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
