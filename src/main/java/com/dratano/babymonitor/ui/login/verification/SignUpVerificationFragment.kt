/*
 * Verification screen for the sign-up flow: it supplies its analytics screen name and log
 * category, and its factory lets the caller set SEND_AT_START, which defaults to false, alongside
 * the email.
 */
package com.dratano.babymonitor.ui.login.verification

class SignUpVerificationFragment : BaseVerificationFragment() {

    override fun getAnalyticsScreenName(): String = "sign-up-verification"
    override var category = "login-flow-sign-up"

    companion object {

        fun newInstance(email: String, sendAtStart: Boolean = false): SignUpVerificationFragment {
            return SignUpVerificationFragment().apply {
                arguments = getArguments(email).also {
                    it.putBoolean("SEND_AT_START", sendAtStart)
                }
            }
        }
    }
}
