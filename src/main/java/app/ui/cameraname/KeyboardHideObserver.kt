/*
 * Hides the soft keyboard through the keyboard visibility library's UIUtil each time its Unit
 * event fires on this screen.
 */
package app.ui.cameraname

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_settings.camera_name.SetCameraNameActivity
import kotlin.Unit
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

class KeyboardHideObserver(@JvmField val activity: SetCameraNameActivity) : Observer<Unit> {

    override fun onChanged(t: Unit) {
        UIUtil.hideKeyboard(activity)
    }
}
