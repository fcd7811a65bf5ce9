/*
 * After sign-out, opens the login screen and then closes the current task's activities.
 */
package ui.user_settings.observers

import com.dratano.babymonitor.ui.login.MainLoginActivity

class SignOutNavigateAction(val observer: SignOutResultObserver) : (Unit?) -> Unit {
    override fun invoke(result: Unit?) {
        MainLoginActivity.launch(observer.activity, false)
        // finishAffinity also closes the activities below this one, so Back cannot return to
        // settings.
        observer.activity.finishAffinity()
    }
}
