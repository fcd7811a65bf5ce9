/*
 * Shows a dialog for choosing a security type. The host passes in a
 * SecurityTypeDialogClickListener, and it is given to the layout's data-binding variable when the
 * view is created, so the layout's own click bindings invoke it.
 */
package com.dratano.babymonitor.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.DialogSecurityTypeBinding
import com.dratano.babymonitor.enums.SecurityType
import com.dratano.babymonitor.ui.BaseDialogFragment

class SecurityTypeDialog : BaseDialogFragment() {
    lateinit var binding: DialogSecurityTypeBinding
    private var clickListener: SecurityTypeDialogClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_security_type, container, false)
        // The listener is copied only here, so setClickListener must be called before the view is
        // created. Setting it later does not reach the current binding.
        binding.click = clickListener
        return binding.root
    }

    /**
     * These are the callbacks the layout's click bindings invoke: one carries the chosen
     * SecurityType, and the other reports cancel.
     */
    interface SecurityTypeDialogClickListener {
        fun onSecurityTypeClicked(securityType: SecurityType)
        fun onCancelClicked()
    }

    fun setClickListener(clickListener: SecurityTypeDialogClickListener) {
        this.clickListener = clickListener
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        val TAG = "javaClass"
        fun newInstance(): SecurityTypeDialog {
            return SecurityTypeDialog()
        }
    }
}
