/*
 * Defines a singleton no-op action used as the OK handler for forgot-password validation error
 * dialogs.
 */
package forgotpassword

object ForgotEmptyCallback : () -> Unit {
    override fun invoke() = Unit
}
