/*
 * Shows a dialog whose layout is bound to an ApuNotFoundClickListener. It shows either an action
 * button or a manual button, chosen by a boolean stored in its arguments. Create it through
 * newInstance so the arguments exist. Call setDialogClickListener before the view is created,
 * because onCreateView copies the listener into the binding only once.
 */
package com.dratano.babymonitor.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.DialogApuNotFoundBinding
import com.dratano.babymonitor.ext.setVisibility
import com.dratano.babymonitor.ui.BaseDialogFragment

class ApuNotFoundDialog : BaseDialogFragment() {

    private lateinit var binding: DialogApuNotFoundBinding
    private var clickListener: ApuNotFoundClickListener? = null

    interface ApuNotFoundClickListener {
        fun onManualSetupClick()
        fun onTryAgainClick()
        fun onSupportClick()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_apu_not_found, container, false)
        binding.clickListener = clickListener

        // The non-null assertion throws if arguments were never set, and newInstance always sets
        // them. When isSupport is true only actionButton gets true; when it is false only
        // manualButton does.
        val isSupport = arguments!!.getBoolean(ARG_IS_SUPPORT_BUTTON, false)
        binding.actionButton.setVisibility(isSupport)
        binding.manualButton.setVisibility(!isSupport)

        return binding.root
    }

    fun setDialogClickListener(clickListener: ApuNotFoundClickListener) {
        this.clickListener = clickListener
    }

    companion object {

        private const val ARG_IS_SUPPORT_BUTTON = "ARG_IS_SUPPORT_BUTTON"
        val TAG: String = "javaClass"

        fun newInstance(isSupportEnabled: Boolean = false): ApuNotFoundDialog {
            val args = Bundle()
            args.putBoolean(ARG_IS_SUPPORT_BUTTON, isSupportEnabled)

            val dialog = ApuNotFoundDialog()
            dialog.arguments = args

            return dialog
        }
    }
}
