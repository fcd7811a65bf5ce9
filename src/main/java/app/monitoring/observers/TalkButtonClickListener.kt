/*
 * Handles taps on the talk button while two-way talk is disabled, showing a dialog chosen by the
 * user's role on the camera.
 */
package app.monitoring.observers

import android.view.View
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.ext.devices.isUserAdmin
import com.dratano.babymonitor.ui.camera_settings.camera_volume.CameraTalkVolumeActivity
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils

class TalkButtonClickListener(
    private val owner: TalkButtonStateObserver,
    private val camera: DeviceEntity.DeviceCamera
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Admins get a dialog whose action opens the talk volume screen; other users get a viewer
        // dialog with no such action.
        if (camera.isUserAdmin()) {
            DialogUtils.getTwoWayTalkDisableDialog {
                owner.fragment.context?.let { context ->
                    owner.fragment.mainViewModel.onFlowInternalNavigationEvent()
                    CameraTalkVolumeActivity.launch(context, camera.productSerialNo)
                }
            }.show(owner.fragment.childFragmentManager, BaseDialog.TAG)
        } else {
            DialogUtils.getTwoWayTalkDisableViewerDialog()
                .show(owner.fragment.childFragmentManager, BaseDialog.TAG)
        }
    }

}
