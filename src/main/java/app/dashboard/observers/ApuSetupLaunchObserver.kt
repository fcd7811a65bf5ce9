/*
 * Any change of the observed value starts ApuSetupIntroActivity from the dashboard, and the value
 * itself is ignored. The request code is -1, which is negative, so Android sends no result back
 * and the call behaves like startActivity.
 */
package app.dashboard.observers

import android.content.Intent
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.apu_setup.intro.ApuSetupIntroActivity
import com.dratano.babymonitor.ui.dashboard.DashboardActivity

class ApuSetupLaunchObserver<T>(
    private val activity: DashboardActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        val intent = Intent(activity, ApuSetupIntroActivity::class.java)
        activity.startActivityForResult(
            intent, -1, null
        )
    }
}
