/*
 * Chains a remote-config refresh onto an earlier task. Only when that task succeeds does it fetch
 * and activate the config, and then it passes the resulting task to
 * SafetyRemoteConfig.onFetchResult.
 */
package app.remoteconfig

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.dratano.babymonitor.remote_config.SafetyRemoteConfig

class RemoteConfigFetchListener(
    val remoteConfig: SafetyRemoteConfig
) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        if (!task.isSuccessful) return

        remoteConfig.remoteConfig.fetchAndActivate().addOnCompleteListener {
            remoteConfig.onFetchResult(it)
        }
    }

}
