/*
 * Callback taking a message string that, for branch 0 or 1, shows the settings-saving-failed
 * dialog on the ResultProgressObserver's activity. Any other code throws NullPointerException.
 */
package app.ui.advancedsettings.bindings

class AdvancedSettingsSaveFailedHandler(private val branch: Int, private val owner: ResultProgressObserver) :
    Function1<String, Unit> {
    override fun invoke(message: String) {
        when (branch) {
            0 -> owner.activity.showSettingsSavingFailedDialog()
            1 -> owner.activity.showSettingsSavingFailedDialog()
            else -> throw NullPointerException()
        }
    }
}
