/*
 * Hides the soft keyboard for the name screen each time the observed event fires, using the
 * library's UIUtil helper.
 */
package app.cameraSetup.cameraName.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_setup.camera_name.CameraNameActivity
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

class CameraNameKeyboardHideObserver(
    private val activity: CameraNameActivity
): Observer<Unit> {

    override fun onChanged(u: Unit?) {
        UIUtil.hideKeyboard(activity)
    }
}
