/*
 * Ticks the privacy card checkbox of the activity that the given consent observer holds.
 */
package app.ui.privacy.terms

internal class CheckPrivacyCardAction(private val owner: LegalConsentObserver) : (() -> Unit) {

    override fun invoke() {
        with(owner.activity.binding.privacyCard) { checkbox.isChecked = true }
    }
}
