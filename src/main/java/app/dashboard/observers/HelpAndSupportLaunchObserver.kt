/*
 * Any change of the observed value opens HelpAndSupportActivity. Because the request code is -1,
 * Android treats the call like startActivity and delivers no result back.
 */
package app.dashboard.observers

import android.content.Intent
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.customer_support.HelpAndSupportActivity
import com.dratano.babymonitor.ui.dashboard.DashboardActivity

class HelpAndSupportLaunchObserver<T>(
    private val activity: DashboardActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        val intent = Intent(activity, HelpAndSupportActivity::class.java)
        activity.startActivityForResult(
            intent, -1, null
        )
    }
}
