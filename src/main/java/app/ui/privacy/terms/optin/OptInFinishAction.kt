/*
 * Closes the owner's opt-in activity with RESULT_OK and ignores its Unit argument. The result is
 * set before finish so that it is delivered.
 */
package app.ui.privacy.terms.optin

import android.app.Activity

internal class OptInFinishAction(private val owner: OptInResultObserver) : (Unit?) -> Unit {

    override fun invoke(unit: Unit?) {
        with(owner) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
