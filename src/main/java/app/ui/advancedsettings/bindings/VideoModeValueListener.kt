/*
 * Reports the whole video mode whenever a picker in the video-mode dialog changes, reading all
 * three pickers rather than only the one that fired.
 */
package app.ui.advancedsettings.bindings

import android.widget.NumberPicker
import com.dratano.babymonitor.ui.advance_settings.BottomDialogVideoMode
import com.dratano.babymonitor.ui.advance_settings.getVideoFpsValues
import com.dratano.babymonitor.ui.advance_settings.getVideoHeightValues
import com.dratano.babymonitor.ui.advance_settings.getVideoWidthValues

internal class VideoModeValueListener(private val mode: BottomDialogVideoMode) :
    NumberPicker.OnValueChangeListener {

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // newVal is ignored and each picker's current index is looked up in its own values list,
        // so every index must stay within that list; nothing is sent while onModeChange is null.
        mode.onModeChange?.invoke(
            getVideoWidthValues()[mode.binding.widthPicker.value].toInt(),
            getVideoHeightValues()[mode.binding.heightPicker.value].toInt(),
            getVideoFpsValues()[mode.binding.fpsPicker.value].toInt()
        )
    }
}
