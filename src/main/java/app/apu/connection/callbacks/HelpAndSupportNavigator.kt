/*
 * Observer that, on any emitted result whatever its content, opens the help and support screen and
 * finishes the connection activity.
 */
package app.apu.connection.callbacks

import android.content.Intent

import androidx.lifecycle.Observer

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.apu_setup.connection.BaseApuConnectionActivity
import com.dratano.babymonitor.ui.customer_support.HelpAndSupportActivity

class HelpAndSupportNavigator(val activity: BaseApuConnectionActivity) :
    Observer<ResultWrapper<Nothing>> {
    override fun onChanged(it: ResultWrapper<Nothing>) {
        Intent(activity, HelpAndSupportActivity::class.java).also {
            // With request code -1 no result comes back, and this activity is finished straight
            // after.
            activity.startActivityForResult(it, -1, null)
            activity.finish()
        }
    }
}
