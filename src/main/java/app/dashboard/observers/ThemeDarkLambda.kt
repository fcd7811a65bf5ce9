/*
 * A no-argument callback that switches the dashboard activity to the dark theme through its
 * changeTheme method.
 */
package app.dashboard.observers

import com.dratano.babymonitor.enums.AppTheme
import com.dratano.babymonitor.ui.dashboard.DashboardActivity

class ThemeDarkLambda(private val activity: DashboardActivity) : () -> Unit {

    override fun invoke() {
        activity.changeTheme(AppTheme.DARK)
    }

}
