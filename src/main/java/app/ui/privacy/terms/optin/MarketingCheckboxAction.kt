/*
 * Sets the privacy card checkbox from the marketing flag, and a null flag leaves it unchecked.
 */
package app.ui.privacy.terms.optin

internal class MarketingCheckboxAction(private val owner: MarketingResultObserver) :
    (Boolean?) -> Unit {

    override fun invoke(allowed: Boolean?) {
        with(owner) {
            activity.binding.privacyCard.checkbox.isChecked = allowed ?: false
        }
    }
}
