/*
 * Turns user settings clicks into view model events, with the branch code selecting which one: 0
 * and 1 post the privacy or terms URL resource, 2 and 3 fire name change and sign-out, 4 and 5 log
 * and open the store, and 6 posts the about URL.
 */
package ui.user_settings.observers

import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.user_settings.UserSettingsViewModel

class UserSettingsClickHandler(private val branch: Int, private val owner: UserSettingsViewModel) :
    Function0<Unit> {
    override fun invoke() {
        when (branch) {
            0 -> owner.getOnLinksClickEvent().value = R.string.url_privacy_policy
            1 -> owner.getOnLinksClickEvent().value = R.string.url_terms_of_use
            2 -> owner.getOnChangeNameEvent().call()
            3 -> owner.getOnSignOutClick().call()
            4 -> {
                // App Version and Rate Us fire the same store event, and only the logged text
                // tells them apart.
                owner.logger.i("account-settings", "App Version clicked")
                owner.getOnOpenPlayMarketEvent().call()
            }
            5 -> {
                owner.logger.i("account-settings", "Rate Us clicked")
                owner.getOnOpenPlayMarketEvent().call()
            }
            6 -> owner.getOnAboutLinksClickEvent().value = R.string.url_about
            else -> throw NullPointerException()
        }
    }
}
