/*
 * Shows one video baby moment inside a parent viewer. The moment comes from the fragment
 * arguments. If the moment has a video URL, a player child fragment is embedded, and an overlay
 * message is shown when the URL is empty. Setup runs in lifecycle order: onCreate adds the player,
 * onCreateView shows the player container and hides the snapshot view, and onViewCreated builds
 * the controllers animator and starts the view model. Role updates from the view model show or
 * hide the share and delete buttons, and playback callbacks animate the controllers.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ext.makeInvisible
import com.dratano.babymonitor.ext.makeVisible
import com.dratano.babymonitor.ext.setVisibility
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BaseBabyMomentFragment
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.animators.PlaybackAnimator
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.BabyMomentsViewerFragment
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.animators.BabyMomentControllersAnimator
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.ref.WeakReference

class VideoBabyMomentFragment : BaseBabyMomentFragment(), PlaybackAnimator.PlaybackAnimationListener {

    companion object {

        @JvmField
        val className = VideoBabyMomentFragment::class.java.name
        private const val BABY_MOMENT_INFO = "BABY_MOMENT_INFO"
        private const val IS_CAMERA_ADMIN = "IS_CAMERA_ADMIN"

        /**
         * Stores the moment as a parcelable and the admin flag in the arguments, which Android
         * keeps when it recreates the fragment.
         */
        fun newInstance(babyMomentInfo: BabyMomentInfo, isAdmin: Boolean): BaseBabyMomentFragment {
            return VideoBabyMomentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BABY_MOMENT_INFO, babyMomentInfo)
                    putBoolean(IS_CAMERA_ADMIN, isAdmin)
                }
            }
        }

    }

    override val viewModel: VideoBabyMomentViewModel by viewModel()

    override val babyMomentBaseInfo get() = babyMomentInfo.baseInfo

    /**
     * Read once, on first access; if the argument is absent this throws IllegalArgumentException,
     * so instances should come from newInstance.
     */
    val babyMomentInfo: BabyMomentInfo by lazy {
        arguments?.getParcelable<BabyMomentInfo>(BABY_MOMENT_INFO)
            ?: throw IllegalArgumentException("$BABY_MOMENT_INFO must be passed to $className")
    }

    /**
     * Set in onViewCreated; a playback callback that arrives before then would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var controllersAnimator: BabyMomentControllersAnimator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using replace means at most one player sits in playerContainer, even if onCreate runs
        // again after the fragment is recreated.
        if (babyMomentInfo.videoUrl.isNotBlank()) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.playerContainer, BabyMomentPlayerFragment.newInstance(babyMomentInfo.videoUrl),
                    BabyMomentPlayerFragment.TAG
                )
                .commit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The animator holds only a weak reference to the binding, so it does not keep the views
        // alive by itself.
        controllersAnimator = BabyMomentControllersAnimator(WeakReference(binding))
        // The overlay is visible exactly when the URL is empty.
        binding.messageOverlay.setVisibility(babyMomentInfo.videoUrl.isEmpty())
        viewModel.init(babyMomentInfo)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.playerContainer.makeVisible()
        binding.snapshotView.makeInvisible()
        return view
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // The emitted value is the admin flag: true shows the share and delete buttons, and false
        // hides both.
        viewModel.onRoleChangedEvent.observe(this, Observer {
            binding.shareButton.setVisibility(it)
            binding.deleteMediaButton.setVisibility(it)
        })
    }

    /**
     * The cast requires this fragment to be hosted by BabyMomentsViewerFragment, or it throws
     * ClassCastException. The language passed to the server comes from a string resource.
     */
    override fun onDeleteConfirmed() {
        (parentFragment as BabyMomentsViewerFragment).onDeleteConfirmed()
        viewModel.deleteBabyMoment(getString(R.string.language))
    }

    override fun onLandscapeOrientation() {
        super.onLandscapeOrientation()
        contentViewToLandscapeState(binding.playerContainer)
    }

    /**
     * These three callbacks pass playback visibility on to the controllers, either animated or
     * immediate.
     */
    override fun onPlaybackHidden() {
        controllersAnimator.hide()
    }

    override fun onPlaybackShown() {
        controllersAnimator.show()
    }

    override fun onPlaybackShownImmediately() {
        controllersAnimator.showImmediately()
    }

    override fun onPortraitOrientation() {
        super.onPortraitOrientation()
        contentViewToPortraitState(binding.playerContainer)
    }

}
