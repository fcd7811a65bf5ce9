/*
 * Turns a failed sensitivity save into an error result on the view model's settings-changed event.
 */
package app.ui.apusettings.sensitivity

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.apu_settings.sensitivity.BaseApuSensitivityViewModel
import io.reactivex.functions.Consumer

internal class SensitivityErrorConsumer(private val model: BaseApuSensitivityViewModel) :
    Consumer<Throwable> {

    override fun accept(t: Throwable) {
        // A throwable with no message produces an error with an empty message, not null.
        model.settingsChangedEvent.value = ResultWrapper.error(t.message.orEmpty(), Unit)
    }

}
