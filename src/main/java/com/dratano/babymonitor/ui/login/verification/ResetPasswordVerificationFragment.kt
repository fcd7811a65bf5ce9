/*
 * Verification screen for the password-reset flow: it reports its own analytics screen name and
 * log category, and its factory stores the email with SEND_AT_START always false.
 */
package com.dratano.babymonitor.ui.login.verification

class ResetPasswordVerificationFragment : BaseVerificationFragment() {

    override fun getAnalyticsScreenName(): String = "reset-password-verification"
    override var category = "login-flow-login"

    companion object {

        fun newInstance(email: String): ResetPasswordVerificationFragment {
            return ResetPasswordVerificationFragment().apply {
                arguments = getArguments(email).also {
                    it.putBoolean("SEND_AT_START", false)
                }
            }
        }
    }
}
