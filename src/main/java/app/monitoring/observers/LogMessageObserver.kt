/*
 * Logs each emitted string at info level under the fragment's tag, writing an empty message for
 * null.
 */
package app.monitoring.observers

import android.util.Log
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringFragment

object LogMessageObserver : Observer<String?> {
    override fun onChanged(value: String?) {
        Log.i(BabyMonitoringFragment.TAG, value.orEmpty())
    }
}
