/*
 * Shared callback that does nothing when invoked, used as a dialog's OK action.
 */
package app.ui.login.newpassword

object NoOpAction : () -> Unit {
    override fun invoke() {
        // intentionally blank
    }
}
