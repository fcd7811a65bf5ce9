/*
 * Downloads a baby moment video into a local file in a dialog that shows progress through data
 * binding. onCreate reads the required BabyMomentInfo from the arguments, hands it to the view
 * model and starts the download only on first creation. onCreateView binds the same view model to
 * the layout. onViewCreated then attaches one observer each for the progress, success, failure and
 * cancel events, each given this dialog. Instances are meant to come from newInstance so that the
 * info is present in the arguments.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.downloading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.DialogBabyMomentDownloadingBinding
import com.dratano.babymonitor.ui.BaseDialogFragment
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.BabyMomentInfo
import com.dratano.babymonitor.utils.media.MediaHelper
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.io.File
import video.downloading.DownloadDismissObserver
import video.downloading.DownloadErrorObserver
import video.downloading.DownloadProgressObserver
import video.downloading.DownloadResultObserver

class BabyMomentDownloadingDialog : BaseDialogFragment() {

    /**
     * Resolved through Koin on first use, which happens in onCreate, before onCreateView binds it
     * to the layout.
     */
    private val viewModel by lazy { getViewModel<BabyMomentDownloadingViewModel>() }
    lateinit var binding: DialogBabyMomentDownloadingBinding
    lateinit var mediaHelper: MediaHelper

    private val babyMomentInfo: BabyMomentInfo by lazy {
        val extra = BABY_MOMENT_INFO
        // Throws IllegalArgumentException on first access if the dialog was not built through
        // newInstance or the arguments lack the info; onCreate performs that first access.
        arguments?.getParcelable<BabyMomentInfo>(extra) ?: throw IllegalArgumentException(
            BABY_MOMENT_INFO + " must be passed to $TAG"
        )
    }

    companion object {
        val TAG: String = BabyMomentDownloadingDialog::class.java.name
        private const val BABY_MOMENT_INFO = "BABY_MOMENT_INFO"
        const val EXTRA_LOCAL_VIDEO_PATH = "EXTRA_LOCAL_VIDEO_PATH"

        /**
         * Puts the info under the private key that the babyMomentInfo property reads back.
         */
        fun newInstance(babyMomentInfo: BabyMomentInfo) = BabyMomentDownloadingDialog().apply {
            arguments = Bundle().apply {
                putParcelable(
                    BABY_MOMENT_INFO,
                    babyMomentInfo
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mediaHelper = MediaHelper(requireActivity().applicationContext)
        viewModel.init(babyMomentInfo)
        // A saved state is present only when the dialog is recreated, so a recreated dialog does
        // not create another file and start a second download.
        if (savedInstanceState == null) {
            val file: File = mediaHelper.createFileForVideo(babyMomentInfo)
            viewModel.startVideoDownloading(file)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without attaching it to the container, because the fragment
        // attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_baby_moment_downloading, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.downloadingProgressEvent.observe(
            this,
            DownloadProgressObserver(this)
        )
        viewModel.onVideoDownloadedEvent.observe(
            this,
            DownloadResultObserver(this)
        )
        viewModel.onVideoDownloadingFailedEvent.observe(
            this,
            DownloadErrorObserver(this)
        )
        viewModel.onCancelClickedEvent.observe(
            this,
            DownloadDismissObserver(this)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
