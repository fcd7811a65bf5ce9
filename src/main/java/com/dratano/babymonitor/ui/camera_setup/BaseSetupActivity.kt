/*
 * Base for setup screens that logs when a screen opens, sends back presses and exit taps through a
 * confirmation dialog, and logs help requests before showing help. Subclasses supply category and
 * screenName, which every log call uses, and can turn logging off with isLoggingEnabled. When the
 * user confirms exit, the activity logs, cancels any pending result and finishes.
 */
package com.dratano.babymonitor.ui.camera_setup

import android.app.Activity
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ext.showHelpDialog
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.model.details.ScreenName
import com.dratano.babymonitor.logger.model.details.setup.ExitedScreenName
import com.dratano.babymonitor.logger.model.details.setup.HelpCaller
import com.dratano.babymonitor.remote_config.SafetyRemoteConfig
import com.dratano.babymonitor.ui.BaseActivity
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

abstract class BaseSetupActivity<T : ViewDataBinding> : BaseActivity<T>() {
    val logger: Logger by inject()
    /**
     * Resolved from Koin when the activity is constructed, unlike logger, which is looked up on
     * first use.
     */
    val remoteConfig: SafetyRemoteConfig = get()
    /**
     * With logging enabled, screenName and category must be set before super.onCreate runs, since
     * onCreate reads them and reading an unset lateinit throws.
     */
    open lateinit var screenName: String
    open lateinit var category: String
    open val isLoggingEnabled = true

    @StringRes
    open var exitTitleMessage = R.string.alert_are_you_sure_title
    @StringRes
    open var exitConfirmationMessage = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isLoggingEnabled)
            logger.i(
                category = category,
                message = "Did open screen",
                details = ScreenName(screenName)
            )
    }

    override fun onBackPressed() {
        exitClick()
    }

    fun exitClick() {
        DialogUtils.getConfirmExitDialog(
            this,
            getString(exitTitleMessage),
            getString(exitConfirmationMessage)
        ) {
            if (isLoggingEnabled)
                logger.i(
                    category = category,
                    message = "Did exit camera setup flow",
                    details = ExitedScreenName(screenName)
                )

            // callingActivity is set only when this screen was started for a result, so only that
            // caller receives RESULT_CANCELED.
            if (callingActivity != null) setResult(Activity.RESULT_CANCELED)

            finish()
        }.show(supportFragmentManager, BaseDialog.TAG)
    }

    fun helpClick(title: String = "", description: String = "", url: String = "") {
        if (isLoggingEnabled)
            logger.i(
                category = category,
                message = "Show help",
                details = HelpCaller(screenName)
            )
        showHelpDialog(title, description, url)
    }
}
