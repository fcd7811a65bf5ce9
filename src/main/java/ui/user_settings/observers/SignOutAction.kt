/*
 * Asks the view model to sign out, passing the device-type string resource.
 */
package ui.user_settings.observers

import com.dratano.babymonitor.R

class SignOutAction(val observer: ShowSignOutDialogObserver) : () -> Unit {
    override fun invoke() {
        observer.activity.viewModel.signOutUser(observer.activity.getString(R.string.device_type))
    }
}
