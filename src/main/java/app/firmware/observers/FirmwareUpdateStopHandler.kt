/*
 * Handles a firmware update result that comes with an optional message. For branch 0 or 1, it
 * stops the activity's animation and then shows the update-failed dialog.
 */
package app.firmware.observers

class FirmwareUpdateStopHandler(private val branch: Int, private val owner: FirmwareResultObserver) :
    Function1<String?, Unit> {
    override fun invoke(message: String?) {
        when (branch) {
            0 -> {
                owner.activity.stopAnimation()
                // The animation is stopped before the dialog is shown.
                owner.activity.showUpdateFailedDialog()
            }
            1 -> {
                owner.activity.stopAnimation()
                owner.activity.showUpdateFailedDialog()
            }
            else -> throw NullPointerException()
        }
    }
}
