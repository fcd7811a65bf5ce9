package app.ui.advancedsettings.bindings

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsActivity

class ResultProgressObserver(
    val activity: AdvancedSettingsActivity
) : Observer<ResultWrapper<Unit>> {

    override fun onChanged(wrapper: ResultWrapper<Unit>) {
        // Success closes the screen; the error callback and failure both show the same
        // saving-failed dialog.
        activity.parseResultWithProgress(wrapper, {
            activity.finish()
        }, { SavingFailedDialogAction(activity)() }, failure = { SavingFailedDialogAction(activity)() })
    }

}
