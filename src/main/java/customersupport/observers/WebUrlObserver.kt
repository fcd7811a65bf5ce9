/*
 * Parses the emitted value as a Uri and hands it to an ACTION_VIEW intent started from the view's
 * context. A null or non-String value makes the cast throw.
 */
package customersupport.observers

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.customer_support.HelpAndSupportView

class WebUrlObserver<T>(
    private val view: HelpAndSupportView
) : Observer<T> {
    override fun onChanged(webUrl: T) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(webUrl as String))
        view.context.startActivity(browserIntent)
    }
}
