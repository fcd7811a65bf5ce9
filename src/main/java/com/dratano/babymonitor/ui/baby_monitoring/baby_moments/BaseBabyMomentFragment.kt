/*
 * Abstract base for a screen that shows one saved baby moment using the shared moment layout. It
 * binds the subclass's view model, and shows the share and delete buttons only when the arguments
 * flag the user as camera admin. Once the view exists, the subclass's base info goes to both the
 * information bar and the view model. View model events are routed to observer objects that each
 * receive this fragment. The orientation callbacks swap layout heights and visibility, and
 * subclasses supply the info, the view model and the confirmed-delete handling.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.FragmentBabyMomentBinding
import com.dratano.babymonitor.ext.makeGone
import com.dratano.babymonitor.ext.makeVisible
import com.dratano.babymonitor.ext.setVisibility
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainViewModel
import com.dratano.babymonitor.ui.baby_monitoring.OrientationSensitiveFragment
import ui.baby_monitoring.baby_moments.observers.DeleteConfirmObserver
import ui.baby_monitoring.baby_moments.observers.LivestreamNavigationObserver
import ui.baby_monitoring.baby_moments.observers.ResultWithProgressObserver
import ui.baby_monitoring.baby_moments.observers.ShareBabyMomentObserver
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.BabyMomentBaseInfo
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

abstract class BaseBabyMomentFragment :
    OrientationSensitiveFragment<FragmentBabyMomentBinding>() {

  /**
   * Resolved lazily from the host activity's store, so this instance is shared with that activity
   * rather than scoped to this fragment.
   */
  val mainViewModel: BabyMonitoringMainViewModel by lazy {
    getSharedViewModel<BabyMonitoringMainViewModel>(from = { activity as ViewModelStoreOwner })
  }

  abstract val babyMomentBaseInfo: BabyMomentBaseInfo
  abstract val viewModel: BaseBabyMomentViewModel
  override fun getLayoutRes(): Int = R.layout.fragment_baby_moment

  /**
   * getBoolean gives false for a missing key, so the exception is thrown only when no arguments
   * bundle was set at all.
   */
  private val isCameraAdmin: Boolean by lazy {
    arguments?.getBoolean("IS_CAMERA_ADMIN")
      ?: throw IllegalArgumentException("IS_CAMERA_ADMIN must be passed to ${javaClass.canonicalName}")
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The binding setup runs inside apply on the base result, after super.onCreateView has run.
    return super.onCreateView(inflater, container, savedInstanceState)
      .apply {
        binding.viewModel = viewModel
        binding.shareButton.setVisibility(isCameraAdmin)
        binding.deleteMediaButton.setVisibility(isCameraAdmin)
      }
  }

  override fun subscribeToViewModel() {
    with(viewModel) {
      // Observing with the fragment as lifecycle owner ties each subscription to the fragment's
      // lifecycle, not the view's.
      onDeletedEvent.observe(this@BaseBabyMomentFragment, ResultWithProgressObserver(this@BaseBabyMomentFragment))
      onResumeClicked.observe(this@BaseBabyMomentFragment, LivestreamNavigationObserver(this@BaseBabyMomentFragment))
      onShareClicked.observe(this@BaseBabyMomentFragment, ShareBabyMomentObserver(this@BaseBabyMomentFragment))
	    onDeleteClicked.observe(this@BaseBabyMomentFragment, DeleteConfirmObserver(this@BaseBabyMomentFragment))
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The bar and the view model are both initialised from the same info object.
    binding.informationBar.init(babyMomentBaseInfo)

    viewModel
      .init(babyMomentBaseInfo)
  }

  override fun onLandscapeOrientation() {
    with(binding) {
      // In landscape the layout fills the height and the top resume button is hidden, and portrait
      // reverses both.
      constraintLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
      landscapeVisibleGroup.makeVisible()
      topResumeButton.makeGone()
    }
  }

  override fun onPortraitOrientation() {
    with(binding) {
	    constraintLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
      landscapeVisibleGroup.makeGone()
      topResumeButton.makeVisible()
    }
  }

  fun contentViewToLandscapeState(contentView: View) {
	  (contentView.layoutParams as ViewGroup.MarginLayoutParams).apply {
		  height = ViewGroup.LayoutParams.MATCH_PARENT
		  topMargin = 0
	  }
  }

  fun contentViewToPortraitState(contentView: View) {
	  (contentView.layoutParams as ViewGroup.MarginLayoutParams).apply {
		  // Portrait restores the fixed player height and a small top margin from dimension
		  // resources.
		  height = resources.getDimensionPixelSize(R.dimen.stream_player_height)
		  topMargin = resources.getDimensionPixelSize(R.dimen._6sdp)
	  }
  }

  /**
   * Subclasses define what happens once deletion is confirmed.
   */
  abstract fun onDeleteConfirmed()
}
