package app.ui.advancedsettings.bindings

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsActivity

class ResultProgressObserver(
    val activity: AdvancedSettingsActivity
) : Observer<ResultWrapper> {

    override fun onChanged(wrapper: ResultWrapper) {
        // Success closes the screen; the second callback and onError both show the same
        // saving-failed dialog.
        activity.parseResultWithProgress(wrapper, {
            activity.finish()
        }, { SavingFailedDialogAction(activity)() }, onError = { SavingFailedDialogAction(activity)() })
    }

}
