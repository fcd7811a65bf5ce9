package app.ui.apu_setup.select_camera

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.apu_setup.select_camera.SelectCameraActivity

class CameraListObserver(private val activity: SelectCameraActivity) : Observer<List<*>> {
    /**
     * Replaces the adapter's list with each emitted list. The elements are untyped here.
     */
    override fun onChanged(value: List<*>) {

        activity.adapter.submitList(value)

    }
}
