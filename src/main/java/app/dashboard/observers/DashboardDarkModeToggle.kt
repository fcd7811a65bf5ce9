/*
 * Callback that uses its fixed branch code to make the observer's activity show either the enable
 * (0) or the disable (1) dark mode dialog.
 */
package app.dashboard.observers

class DashboardDarkModeToggle(private val branch: Int, private val owner: DarkModeDialogObserver<*>) :
    Function0<Unit> {
    override fun invoke() {
        when (branch) {
            0 -> owner.activity.showEnableDarkModeDialog()
            1 -> owner.activity.showDisableDarkModeDialog()
            else -> throw NullPointerException()
        }
    }
}
