/*
 * Ends the activity with RESULT_OK and the is_camera_removed flag set to true, ignoring its
 * argument.
 */
package app.camerasettings.observers

import android.app.Activity
import android.content.Intent

class CameraRemovedAction(val observer: CameraRemovedResultObserver<*>) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        observer.activity.apply {
            setResult(Activity.RESULT_OK, Intent().putExtra("is_camera_removed", true))
            finish()
        }
    }

}
