/*
 * Shared callback that does nothing when invoked, for places that need an action.
 */
package app.signup

object NoOpSignUpAction : () -> Unit {
    override fun invoke() {
        // intentionally blank
    }
}
