/*
 * Passes the emitted string to openSmsApp along with the view's context. A null value does nothing
 * because of the safe call.
 */
package customersupport.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.openSmsApp
import com.dratano.babymonitor.ui.customer_support.HelpAndSupportView

class SmsObserver<T>(
    private val view: HelpAndSupportView
) : Observer<T> {
    override fun onChanged(smsBody: T) {
        (smsBody as String?)?.openSmsApp(view.context)
    }
}
