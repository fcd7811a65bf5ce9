/*
 * Opens the dialer with the emitted phone number through openDialerApp. A null value is skipped by
 * the safe call, while a value that is not a String makes the cast throw.
 */
package customersupport.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.openDialerApp
import com.dratano.babymonitor.ui.customer_support.HelpAndSupportView

class DialerObserver<T>(
    private val view: HelpAndSupportView
) : Observer<T> {
    override fun onChanged(phoneNumber: T) {
        (phoneNumber as String?)?.openDialerApp(view.context)
    }
}
