/*
 * Builds the help and support screen as a custom view. Each constructor inflates the data-binding
 * layout into this view, gives the binding a Koin-resolved CustomerSupportViewModel and the
 * lifecycle owner, and then wires the view model's events. Support info, FAQ, troubleshooting,
 * text-message and live-call events are each observed by an observer built with this view, and the
 * support info request is sent last.
 */
package com.dratano.babymonitor.ui.customer_support

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ViewHelpAndSupportBinding
import com.dratano.babymonitor.ui.BaseCustomView
import customersupport.observers.CallDescriptionObserver
import customersupport.observers.DialerObserver
import customersupport.observers.SmsObserver
import customersupport.observers.SupportUrlObserver
import customersupport.observers.WebUrlObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

class HelpAndSupportView : BaseCustomView {

    val binding: ViewHelpAndSupportBinding

    /**
     * The delegate is created while properties are initialized, so lifecycleOwner from the base
     * class must be usable as soon as the super constructor returns; the view model is resolved on
     * its first read in the constructor body.
     */
    private val viewModel by lifecycleOwner.viewModel<CustomerSupportViewModel>()

    /**
     * All three constructors repeat the same inflate, bind and observe steps, so any change to
     * setup must be made in each of them.
     */
    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_help_and_support,
            this,
            true
        )

        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData expressions in the layout keep the bound views
        // up to date.
        binding.lifecycleOwner = lifecycleOwner

        observeViewModel()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_help_and_support,
            this,
            true
        )

        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner

        observeViewModel()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_help_and_support,
            this,
            true
        )

        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner

        observeViewModel()
    }

    /**
     * Every call creates new observer instances and sends another request, so calling this again
     * after construction adds duplicate observers.
     */
    fun observeViewModel() {
        viewModel.onCustomerSupportInfoReady.observe(
            lifecycleOwner,
            CallDescriptionObserver(this)
        )

        viewModel.onFaqClick.observe(
            lifecycleOwner,
            WebUrlObserver(this)
        )

        viewModel.onTroubleshootClick.observe(
            lifecycleOwner,
            SupportUrlObserver(this)
        )

        viewModel.onTextMessageClick.observe(
            lifecycleOwner,
            SmsObserver(this)
        )

        viewModel.onCallLiveSupportClick.observe(
            lifecycleOwner,
            DialerObserver(this)
        )

        // Sent after every observer is attached, so the info result already has its observer
        // registered when it arrives.
        viewModel.getCustomerSupportInfo()
    }
}
