/*
 * Shows a bottom sheet of help text whose description and link are stored as SafetyRemoteConfig
 * keys inside a serialized HelpData argument and are replaced by their values before binding.
 * newInstance puts the HelpData into the arguments. onCreate registers a listener so a config
 * refresh binds the text again, and onCreateView inflates the binding and binds it once. onStart
 * makes the sheet full height with a peek of 60% of the screen. Tapping the link dismisses the
 * sheet and opens the resolved value with ACTION_VIEW.
 */
package com.dratano.babymonitor.ui.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.DialogBottomHelpBinding
import com.dratano.babymonitor.model.HelpData
import com.dratano.babymonitor.remote_config.SafetyRemoteConfig
import org.koin.android.ext.android.get

class HelpFromRemoteConfigDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogBottomHelpBinding

    private val remoteConfig: SafetyRemoteConfig = get()

    private val refreshListener: SafetyRemoteConfig.Listener = object : SafetyRemoteConfig.Listener {
        override fun onRefreshed() {
            bindHelpData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CameraBottomDialogTheme)
        // The config holds a single listener, so this replaces whatever listener was set before.
        remoteConfig.listener = refreshListener
    }

    override fun onDestroy() {
        // The identity check means that if a newer dialog has taken the listener, it is left in
        // place.
        if (remoteConfig.listener === refreshListener) {
            remoteConfig.listener = null
        }
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_help, container, false)
        // A refresh can call bindHelpData before this point. That call is skipped by the
        // isInitialized guard, so this first bind is what fills a new view.
        bindHelpData()
        binding.clickListener = object : DialogClickListener {
            override fun onClick(data: String) {
                dismiss()
                // The data passed here is the link value from remote config, not its key.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data)))
            }

            override fun onCloseClick() {
                dismiss()
            }
        }
        return binding.root
    }

    // Description and link in the arguments are remote-config keys; resolve them to their values.
    private fun bindHelpData() {
        if (::binding.isInitialized) {
            // Needs the argument set by newInstance; if it is missing, the non-null cast throws.
            val helpData = arguments?.getSerializable("ARG_HELP_MODEL") as HelpData
            // The titles pass through unchanged, while the description and link are looked up. An
            // empty link key stays empty and is not looked up.
            binding.helpData = HelpData(
                helpData.firstTitle,
                helpData.secondTitle,
                remoteConfig.getString(helpData.description),
                if (helpData.urlLink?.isEmpty() == true) "" else remoteConfig.getString(helpData.urlLink!!)
            )
        }
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val bodyView = dialog?.findViewById<View>(R.id.design_bottom_sheet)

        if (bodyView != null) {
            // Full-height layout lets the sheet be dragged open to fill the screen beyond the
            // peek.
            bodyView.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            BottomSheetBehavior.from(bodyView).apply {
                // Example: on a display 2000 px high, the peek height is (2000 * 0.6).toInt() =
                // 1200 px.
                peekHeight = (displayMetrics.heightPixels * 0.6).toInt()
            }
            view?.requestLayout()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        val TAG = "javaClass"
        fun newInstance(helpData: HelpData): HelpFromRemoteConfigDialog {
            val args = Bundle()
            args.putSerializable("ARG_HELP_MODEL", helpData)
            val fragment = HelpFromRemoteConfigDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
