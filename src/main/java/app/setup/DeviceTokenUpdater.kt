/*
 * Stores the Firebase instance ID token as the app's device token when the token task completes,
 * but only while internet is available. Errors are reported to Crashlytics and logged.
 */
package app.setup

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.InstanceIdResult
import com.dratano.babymonitor.SafetyApplication
import com.dratano.babymonitor.ext.getNetworkInfo

class DeviceTokenUpdater(private val application: SafetyApplication) : OnCompleteListener<InstanceIdResult> {
    override fun onComplete(task: Task<InstanceIdResult>) {
        // isComplete is also true for a failed task, so task.result can throw here and land in the
        // catch. A null result or token stores an empty string.
        if (task.isComplete && application.getNetworkInfo().isInternetAvailable)
            try {
                application.preferenceManager.deviceToken = task.result?.token ?: ""
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e(SafetyApplication.TAG, e.stackTrace.toString())
            }
    }
}
