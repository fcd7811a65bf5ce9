/*
 * Narrows the shared setup activity to the camera flow by swapping in camera-specific exit
 * confirmation title and description strings.
 */
package com.dratano.babymonitor.ui.camera_setup

import androidx.databinding.ViewDataBinding
import com.dratano.babymonitor.R

abstract class BaseCameraSetupActivity<T : ViewDataBinding> : BaseSetupActivity<T>() {
    override var exitTitleMessage = R.string.alert_monitor_setup_exit_confirmation_title

    override var exitConfirmationMessage = R.string.alert_monitor_setup_exit_confirmation_description
}
