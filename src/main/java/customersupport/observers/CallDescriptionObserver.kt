/*
 * Fills in the help screen's call-support description text. The emitted value must be a
 * DomainEntity.CustomerSupportInfo, and its callPhoneNumber is the format argument of the
 * customer_support_call_live_description string resource.
 */
package customersupport.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.R
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.customer_support.HelpAndSupportView

class CallDescriptionObserver<T>(
    private val view: HelpAndSupportView
) : Observer<T> {
    override fun onChanged(info: T) {
        val customerSupportInfo = info as DomainEntity.CustomerSupportInfo
        view.binding.callSupportDescriptionText.text = view.context
            .getString(R.string.customer_support_call_live_description, customerSupportInfo.callPhoneNumber)
    }
}
