/*
 * Sets the login header text from a string resource id emitted by the observed value.
 */
package app.login.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.login.MainLoginActivity

/**
 * Observer to process header title change.
 */
class HeaderTitleObserver(private val activity: MainLoginActivity):
    Observer<Int> {

    override fun onChanged(t: Int?) {
        // The emitted value must be a non-null, valid resource id.
        activity.binding.headerTitle.text = activity.getString(t!!)
    }

}
