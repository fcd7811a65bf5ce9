/*
 * Opens the emitted URL in whatever app handles ACTION_VIEW, started from the view's context. The
 * value must be a non-null String, or the cast throws.
 */
package customersupport.observers

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.customer_support.HelpAndSupportView

class SupportUrlObserver<T>(
    private val view: HelpAndSupportView
) : Observer<T> {
    override fun onChanged(url: T) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url as String))
        view.context.startActivity(browserIntent)
    }
}
