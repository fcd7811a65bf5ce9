/*
 * Shared no-op handler for an optional message, for places that need a callback but want nothing
 * to happen.
 */
package ui.user_settings.observers

object IgnoreResultAction : (String?) -> Unit {
    override fun invoke(message: String?) { /*Do nothing*/
    }
}
