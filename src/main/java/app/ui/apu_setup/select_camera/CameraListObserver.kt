/*
 * Feeds each emitted list of camera list items to the activity's adapter.
 */
package app.ui.apu_setup.select_camera

import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.apu_setup.select_camera.SelectCameraActivity

/**
 * Holds the activity rather than the adapter, so the adapter is read fresh at each emission.
 */
class CameraListObserver(private val activity: SelectCameraActivity) : Observer<List<BaseListItem>> {
    /**
     * Replaces the adapter's list with each emitted list.
     */
    override fun onChanged(value: List<BaseListItem>) {

        activity.adapter.submitList(value)

    }
}
