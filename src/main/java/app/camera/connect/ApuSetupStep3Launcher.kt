/*
 * Callback for the reconnect dialog observer's activity: branch 0 opens ApuSetupStep3Activity and
 * closes the current screen, while branch 1 only closes it.
 */
package app.camera.connect

import android.content.Intent
import com.dratano.babymonitor.ui.apu_setup.step_3.ApuSetupStep3Activity

class ApuSetupStep3Launcher(private val branch: Int, private val owner: ReconnectApuDialogObserver) :
    Function0<Unit> {
    override fun invoke() {
        when (branch) {
            0 -> {
                val intent = Intent(owner.activity, ApuSetupStep3Activity::class.java)
                // A negative request code means no result comes back to this activity.
                owner.activity.startActivityForResult(intent, -1, null)
                owner.activity.finish()
            }
            1 -> owner.activity.finish()
            else -> throw NullPointerException()
        }
    }
}
