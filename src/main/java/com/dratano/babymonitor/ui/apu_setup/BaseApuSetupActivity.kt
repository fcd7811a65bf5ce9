/*
 * Gives every APU setup screen built on this class the monitor setup exit confirmation title and
 * message, in place of the generic setup defaults.
 */
package com.dratano.babymonitor.ui.apu_setup

import androidx.databinding.ViewDataBinding
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.camera_setup.BaseSetupActivity

abstract class BaseApuSetupActivity<T : ViewDataBinding> : BaseSetupActivity<T>() {
    override var exitTitleMessage: Int = R.string.alert_monitor_setup_exit_confirmation_title

    override var exitConfirmationMessage: Int =
        R.string.alert_monitor_setup_exit_confirmation_description
}
