/*
 * Shows a saved snapshot moment on the shared moment screen, reusing the base fragment's layout
 * but hiding the player and showing the still image instead. The snapshot info travels in the
 * arguments bundle and is read lazily on first use. Once the view exists, the info is bound to the
 * layout and handed to the view model. Delete confirmations from the base class are forwarded to
 * that view model.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments.snapshot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dratano.babymonitor.ext.makeGone
import com.dratano.babymonitor.ext.makeVisible
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BaseBabyMomentFragment
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.BabyMomentBaseInfo

import org.koin.androidx.viewmodel.ext.android.getViewModel

class SnapshotBabyMomentFragment : BaseBabyMomentFragment() {
    companion object {
        private val className = SnapshotBabyMomentFragment::class.java.name
        private const val KEY_SNAPSHOT_INFO = "SNAPSHOT_INFO"
        private const val KEY_IS_CAMERA_ADMIN = "IS_CAMERA_ADMIN"
        val TAG: String
            get() = className

        /**
         * Both keys written here must match the ones read back; a fragment created without this
         * bundle throws the first time snapshotInfo is used.
         */
        fun newInstance(
            snapshotInfo: SnapshotInfo,
            isAdmin: Boolean
        ): SnapshotBabyMomentFragment {
            val fragment = SnapshotBabyMomentFragment()

            val args = Bundle()
            args.putParcelable(KEY_SNAPSHOT_INFO, snapshotInfo)
            args.putBoolean(KEY_IS_CAMERA_ADMIN, isAdmin)
            fragment.arguments = args
            return fragment
        }
    }

    override val viewModel: SnapshotBabyMomentViewModel by lazy {
        getViewModel<SnapshotBabyMomentViewModel>()
    }

    override val babyMomentBaseInfo: BabyMomentBaseInfo
        get() = snapshotInfo.baseInfo

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base inflation runs first, then the player container is hidden so the image view
        // takes its place.
        val contentView = super.onCreateView(inflater, container, savedInstanceState)

        binding.playerContainer.makeGone()
        binding.snapshotView.makeVisible()

        return contentView
    }

    override fun onLandscapeOrientation() {
        super.onLandscapeOrientation()

        // Applies the base class's landscape change to the image view, since this screen shows it
        // instead of the player.
        contentViewToLandscapeState(binding.snapshotView)
    }

    override fun onPortraitOrientation() {
        super.onPortraitOrientation()

        // Mirrors the landscape case so rotating back restores the image view's portrait layout.
        contentViewToPortraitState(binding.snapshotView)
    }

    /**
     * Read once and then cached; if the argument is missing or of the wrong type, an
     * IllegalArgumentException naming the key and this fragment's class name is thrown instead of
     * passing null on.
     */
    private val snapshotInfo: SnapshotInfo by lazy {
        arguments?.getParcelable<SnapshotInfo>(KEY_SNAPSHOT_INFO)
            ?: throw IllegalArgumentException("$KEY_SNAPSHOT_INFO must be passed to $TAG")
    }

    /**
     * Called only after the base class reports that the user confirmed; the deletion itself runs
     * asynchronously in the view model.
     */
    override fun onDeleteConfirmed() {
        viewModel.deleteBabyMoment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This first access also triggers the argument check, before the view model receives the
        // info.
        binding.data = snapshotInfo

        viewModel.init(snapshotInfo)
    }

}
