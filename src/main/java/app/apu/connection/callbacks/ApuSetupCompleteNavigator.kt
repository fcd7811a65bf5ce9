/*
 * Observer that, on any emitted result whatever its content, starts the setup complete screen and
 * finishes the connection activity.
 */
package app.apu.connection.callbacks

import android.content.Intent

import androidx.lifecycle.Observer

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.apu_setup.complete.ApuSetupCompleteActivity
import com.dratano.babymonitor.ui.apu_setup.connection.BaseApuConnectionActivity

class ApuSetupCompleteNavigator(val activity: BaseApuConnectionActivity) :
    Observer<ResultWrapper<Nothing>> {
    override fun onChanged(it: ResultWrapper<Nothing>) {
        Intent(activity, ApuSetupCompleteActivity::class.java).also {
            // A negative request code means no result is delivered back, as with a plain
            // startActivity.
            activity.startActivityForResult(it, -1, null)
            activity.finish()
        }
    }
}
