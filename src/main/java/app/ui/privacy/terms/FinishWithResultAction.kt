/*
 * Ends the owner's activity with RESULT_OK and ignores the Unit argument it receives.
 */
package app.ui.privacy.terms

import android.app.Activity

internal class FinishWithResultAction(private val owner: ResultWrapperObserver) : ((Unit?) -> Unit) {

    override fun invoke(unit: Unit?) {
        with(owner) {
            // The result has to be set before finish so that it is delivered to the caller.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
