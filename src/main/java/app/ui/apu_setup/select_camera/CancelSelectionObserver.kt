/*
 * Ends camera selection with RESULT_CANCELED and no data intent, then finishes the activity.
 */
package app.ui.apu_setup.select_camera

import android.app.Activity
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.apu_setup.select_camera.SelectCameraActivity

class CancelSelectionObserver(private val activity: SelectCameraActivity) : Observer<Unit> {
    override fun onChanged(value: Unit) {

        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()

    }
}
