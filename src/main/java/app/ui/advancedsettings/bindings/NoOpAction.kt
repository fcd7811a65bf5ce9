/*
 * Ignores the given string; ResultListObserver passes it as a failure callback that shows nothing.
 */
package app.ui.advancedsettings.bindings

object NoOpAction : (String?) -> Unit {

    override fun invoke(value: String?) {
    }

}
