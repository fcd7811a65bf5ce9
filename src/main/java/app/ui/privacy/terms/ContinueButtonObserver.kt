/*
 * Keeps the continue button's background in step with each consent value the observed source
 * emits.
 */
package app.ui.privacy.terms

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.setValidBackground
import com.dratano.babymonitor.ui.privacy_terms.PrivacyPolicyActivity

internal class ContinueButtonObserver(private val activity: PrivacyPolicyActivity) : Observer<Boolean> {

    /**
     * Both true and false go straight to setValidBackground, and nothing is stored between calls.
     */
    override fun onChanged(isConsentGiven: Boolean) {
        activity.binding.continueButton.setValidBackground(isConsentGiven)
    }

}
