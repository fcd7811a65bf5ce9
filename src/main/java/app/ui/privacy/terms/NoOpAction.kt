/*
 * Zero-argument action that does nothing, given where a dialog button needs no reaction.
 */
package app.ui.privacy.terms

internal object NoOpAction : (() -> Unit) {
    override fun invoke() { /* noop */ }
}
