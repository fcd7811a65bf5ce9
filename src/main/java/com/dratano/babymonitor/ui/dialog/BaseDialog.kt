/*
 * Builds a generic dialog from two objects the caller supplies: a BaseDialogUiBuilder that the
 * binding reads for texts, colors and icon, and a BaseDialogClickListener for the buttons. Both
 * are handed to the binding only in onCreateView, so set them through the setters first, or the
 * binding receives null.
 */
package com.dratano.babymonitor.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.DialogBaseContentBinding
import com.dratano.babymonitor.ui.BaseDialogFragment

class BaseDialog : BaseDialogFragment() {

    private lateinit var binding: DialogBaseContentBinding
    private var dialogUi: BaseDialogUiBuilder? = null
    private var dialogClickListener: BaseDialogClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so the builder and listener, which are
        // plain fields rather than arguments, are still present when the view is rebuilt.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_base_content, container, false)

        binding.builder = dialogUi
        binding.click = dialogClickListener

        // With no builder nothing is recolored. With the default forceDisableTheme of true, the
        // dialog gets a white background tint and dark_1 title and message text.
        dialogUi?.let {
            if (it.forceDisableTheme()) {
                binding.constraintLayout.backgroundTintList =
                    ContextCompat.getColorStateList(binding.root.context, R.color.white)
                binding.titleText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.dark_1))
                binding.messageText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.dark_1))
            }
        }

        return binding.root
    }

    fun setDialogClickListener(dialogClickListener: BaseDialogClickListener) {
        this.dialogClickListener = dialogClickListener
    }

    fun setDialogUi(dialogUiBuilder: BaseDialogUiBuilder) {
        this.dialogUi = dialogUiBuilder
    }

    /**
     * Only onPositiveClick must be implemented; the negative and neutral handlers default to doing
     * nothing.
     */
    interface BaseDialogClickListener {
        fun onNegativeClick() {}
        fun onNeutralClick() {}
        fun onPositiveClick()
    }

    /**
     * Only getPositiveButtonText must be overridden; every other getter defaults to an empty
     * string, 0 or true.
     */
    interface BaseDialogUiBuilder {
        fun getTitle(): String { return "" }
        fun getDescription(): String { return "" }
        fun getPositiveButtonText(): String
        fun getPositiveButtonColor(): Int { return 0 }
        fun getNegativeButtonText(): String { return "" }
        fun getNegativeButtonColor(): Int { return 0 }
        fun getNeutralButtonText(): String { return "" }
        fun getNeutralButtonColor(): Int { return 0 }
        fun getIcon(): Int { return 0 }
        fun forceDisableTheme(): Boolean { return true }
    }

    companion object {
        val TAG: String = "javaClass"

        fun newInstance(): BaseDialog = BaseDialog()
    }
}
