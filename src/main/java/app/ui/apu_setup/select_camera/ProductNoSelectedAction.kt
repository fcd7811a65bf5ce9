/*
 * Adapts a product number callback into an onCameraProductNoEvent emission on the view model.
 */
package app.ui.apu_setup.select_camera

import com.dratano.babymonitor.ui.apu_setup.select_camera.SelectCameraViewModel

class ProductNoSelectedAction(private val model: SelectCameraViewModel) : (String) -> Unit {
    override fun invoke(productNo: String): Unit {

        model.onCameraProductNoEvent.value = productNo
    }
}
