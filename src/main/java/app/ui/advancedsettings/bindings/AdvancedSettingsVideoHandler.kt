/*
 * Callback on AdvancedSettingsViewModel chosen by branch code: 0 resets the video data, 1
 * publishes the current video settings to onVideoModeClick, and 2 publishes their quality.
 */
package app.ui.advancedsettings.bindings

import com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsViewModel

class AdvancedSettingsVideoHandler(private val branch: Int, private val owner: AdvancedSettingsViewModel) :
    Function0<Unit> {
    override fun invoke() {
        when (branch) {
            0 -> owner.resetVideoData()
            1 -> owner.onVideoModeClick.value = owner.currentAdvancedSettingsModel.videoSettings
            // The quality is upper-cased with the default locale before it is posted, so "hd"
            // becomes "HD".
            2 -> owner.onVideoQualityClick.value = owner.currentAdvancedSettingsModel.videoSettings.quality.toUpperCase()
            else -> throw NullPointerException()
        }
    }
}
