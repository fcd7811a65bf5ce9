/*
 * Moves from the intro to setup step 1 by starting ApuSetupStep1Activity and finishing the intro
 * activity.
 */
package app.ui.apu_setup.intro

import android.content.Intent
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.apu_setup.intro.ApuSetupIntroActivity
import com.dratano.babymonitor.ui.apu_setup.step_1.ApuSetupStep1Activity

class LaunchSetupStep1Observer(private val activity: ApuSetupIntroActivity): Observer<Unit> {

    override fun onChanged(value: Unit) {
        Intent(activity, ApuSetupStep1Activity::class.java).also {
            // With request code -1 no result is delivered, which fits since the intro finishes
            // right after.
            activity.startActivityForResult(it, -1, null)
        }
        activity.finish()
    }
}
