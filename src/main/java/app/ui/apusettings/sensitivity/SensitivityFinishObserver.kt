/*
 * Finishes the sensitivity activity whenever the observed Unit event fires, regardless of its
 * value.
 */
package app.ui.apusettings.sensitivity

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.apu_settings.sensitivity.BaseApuSensitivityActivity

internal class SensitivityFinishObserver(private val activity: BaseApuSensitivityActivity) :
    Observer<Unit> {

    override fun onChanged(t: Unit?) {
        activity.finish()
    }
}
