/*
 * Whatever value is emitted, this opens CameraIntroActivity from the dashboard. The request code
 * -1 is negative, so no result is returned and the call works like a plain startActivity.
 */
package app.dashboard.observers

import android.content.Intent
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_setup.intro.CameraIntroActivity
import com.dratano.babymonitor.ui.dashboard.DashboardActivity

class CameraIntroLaunchObserver<T>(
    private val activity: DashboardActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        val intent = Intent(activity, CameraIntroActivity::class.java)
        activity.startActivityForResult(
            intent, -1, null
        )
    }
}
