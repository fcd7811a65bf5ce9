/*
 * Shows the terms and privacy consent screen and hands user actions to PrivacyPolicyViewModel.
 * onCreate binds the view model to the layout, fills the description from formatted string
 * resources parsed as HTML, and turns the two label substrings inside the card text into clickable
 * links. subscribeToViewModel connects the view model's three single-shot events to observers that
 * each receive this activity.
 */
package com.dratano.babymonitor.ui.privacy_terms

import android.os.Bundle
import androidx.core.text.HtmlCompat
import app.ui.privacy.terms.ContinueButtonObserver
import app.ui.privacy.terms.LegalConsentObserver
import app.ui.privacy.terms.ResultWrapperObserver
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityPrivacyPolicyBinding
import com.dratano.babymonitor.ext.makeLinks
import com.dratano.babymonitor.ui.BaseActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.ui.privacy.terms.LinkClickListener

class PrivacyPolicyActivity : BaseActivity<ActivityPrivacyPolicyBinding>() {
    companion object {
        val TAG = PrivacyPolicyActivity::class.java.name
    }

    /**
     * Lazy, so the Koin lookup happens on first access; onCreate triggers it when assigning the
     * binding variable.
     */
    val viewModel by lazy { getViewModel<PrivacyPolicyViewModel>() }
    override fun getAnalyticsScreenName(): String? = "privacy-policy-update"
    override fun getLayoutRes(): Int = R.layout.activity_privacy_policy

    // Read by the observers; an absent extra falls back to an empty id
    val userId by lazy {
        // A missing extras bundle throws on first access of userId, while a bundle without the key
        // yields the empty default.
        intent.extras?.getString("USER_ID", "") ?: throw IllegalArgumentException(
            "USER_ID must be passed to $TAG"
        )
    }

    /**
     * Each observer is given the activity itself, so it can read userId and act on the screen.
     */
    override fun subscribeToViewModel() {
        viewModel.privacyChangeEvent.observe(this, ContinueButtonObserver(this))
        viewModel.onContinueEvent.observe(this, LegalConsentObserver(this))
        viewModel.onSetLegalResult.observe(this, ResultWrapperObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        // The format string's placeholders receive five resources, and FROM_HTML_MODE_LEGACY
        // interprets any markup in the result.
        getString(
            R.string.terms_of_use_description_format,
            getString(R.string.terms_of_use_first_title),
            getString(R.string.terms_of_use_first_message),
            getString(R.string.terms_of_use_second_title),
            getString(R.string.terms_of_use_second_message),
            getString(R.string.terms_of_use_last_info_message),
        ).let { text ->
            binding.termsDescriptionText.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        // Plain text on purpose: both label strings must appear in it verbatim for makeLinks to
        // locate them.
        binding.privacyCard.description.text = getString(
            R.string.terms_of_use_card_description_format,
            getString(R.string.terms_of_use_card_part_1),
            getString(R.string.sign_up_terms_of_use_label),
            getString(R.string.terms_of_use_card_part_2),
            getString(R.string.sign_up_privacy_policy_label),
            getString(R.string.terms_of_use_card_part_3),
        )

        // The same label resources act as search keys; index 0 marks the terms label and index 1
        // the privacy label.
        binding.privacyCard.description.makeLinks(
            getString(R.string.sign_up_terms_of_use_label) to LinkClickListener(0, this),
            getString(R.string.sign_up_privacy_policy_label) to LinkClickListener(1, this)
        )
    }
}
