/*
 * Opens the member intro screen from the settings activity on every change, without reading the
 * observed value.
 */
package app.camerasettings.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.launchActivity
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity
import com.dratano.babymonitor.ui.member.intro.MemberIntroActivity

/**
 * Member intro observer
 */
class MemberIntroObserver<T>(val activity: CameraSettingsActivity) : Observer<T> {

    override fun onChanged(t: T) {
        activity.launchActivity<MemberIntroActivity>()
    }

}
