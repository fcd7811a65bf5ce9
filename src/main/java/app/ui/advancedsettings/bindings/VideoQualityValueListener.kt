/*
 * Forwards a quality picker's new choice to the quality dialog as its displayed label rather than
 * its index.
 */
package app.ui.advancedsettings.bindings

import android.widget.NumberPicker
import com.dratano.babymonitor.ui.advance_settings.BottomDialogVideoQuality

internal class VideoQualityValueListener(private val quality: BottomDialogVideoQuality) :
    NumberPicker.OnValueChangeListener {

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // The picker must have displayedValues set and containing newVal, otherwise this lookup
        // fails.
        quality.onQualityChangeListener?.invoke(picker.displayedValues[newVal])
    }
}
