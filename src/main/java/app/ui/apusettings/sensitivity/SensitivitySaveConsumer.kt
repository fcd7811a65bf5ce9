/*
 * Turns the server reply to a sensitivity settings update into a success or error result on the
 * view model's settings-changed event.
 */
package app.ui.apusettings.sensitivity

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.ui.apu_settings.sensitivity.BaseApuSensitivityViewModel
import io.reactivex.functions.Consumer

internal class SensitivitySaveConsumer(
    private val model: BaseApuSensitivityViewModel,
    private val settings: DomainEntityParam.UpdateApuSettings
) : Consumer<DomainEntity.ResponseMessage> {

    override fun accept(t: DomainEntity.ResponseMessage) {
        // Any code other than SUCCESS becomes an error carrying the reply's message, and the model
        // is not updated.
        model.settingsChangedEvent.value = when (t.messageCode) {
            ResponseCode.SUCCESS.code -> {
                // Runs before the success value is set, so the update is already applied when
                // observers are notified.
                model.onSettingsUpdated(settings)
                ResultWrapper.success(Unit)
            }
            else -> ResultWrapper.error(t.message, Unit)
        }
    }

}
