/*
 * Shows the two-way-talk-disabled dialog on the fragment's child fragment manager when the
 * disabled talk button is clicked.
 */
package live_stream.observers

import android.view.View
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils

internal class TalkDisabledClickListener(
    private val observer: TalkButtonStateObserver,
    private val cameraId: String
) : View.OnClickListener {

    override fun onClick(ignore: View) {
        DialogUtils.getTwoWayTalkDisableDialog {
            // In the dialog's callback, nothing happens once the fragment has no context;
            // otherwise internal navigation is reported first, then camera settings open for this
            // camera id for a result.
            if (observer.fragment.context != null) {
                observer.fragment.mainViewModel.onFlowInternalNavigationEvent()
                CameraSettingsActivity.startForResult(observer.fragment, cameraId)
            }
        }
            .show(observer.fragment.childFragmentManager, BaseDialog.TAG)
    }
}
