/*
 * Handles a settings load error by posting a failure ResultWrapper that carries the throwable to
 * onSettingItemReadyEvent, so observers of that event see it, then prints the stack trace.
 */
package app.ui.advancedsettings.bindings

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsViewModel
import io.reactivex.functions.Consumer

class SettingsErrorConsumer(
    val viewModel: AdvancedSettingsViewModel
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        viewModel.onSettingItemReadyEvent.value = ResultWrapper.failure(e)
        e.printStackTrace()
    }

}
