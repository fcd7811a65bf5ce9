/*
 * Runs the APU connecting screen. On creation it binds the connection view model and a button
 * handler to the layout, starts the device search and spins the state icon. The view model's
 * events are routed in subscribeToViewModel to observer and navigator objects built around this
 * activity. The failure path goes through the abstract onConnectionFailed, which subclasses answer
 * with showApuNotFoundDialog. From that dialog the user can retry the search, open manual setup,
 * or open help and support, and the last two finish this activity. onApuAdded switches the screen
 * to its success state with a Next button.
 */
package com.dratano.babymonitor.ui.apu_setup.connection

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.apu.connection.callbacks.ApuAddResultObserver
import app.apu.connection.callbacks.ApuSetupCompleteNavigator
import app.apu.connection.callbacks.ConnectionResultObserver
import app.apu.connection.callbacks.HelpAndSupportNavigator
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityApuConnectingBinding
import com.dratano.babymonitor.ext.animateRotation
import com.dratano.babymonitor.ext.makeGone
import com.dratano.babymonitor.ext.makeVisible
import com.dratano.babymonitor.logger.model.details.apu.ManualSetupOpenReasonDetails
import com.dratano.babymonitor.logger.model.details.apu.RetryConnectApuReasonDetails
import com.dratano.babymonitor.ui.apu_setup.BaseApuSetupActivity
import com.dratano.babymonitor.ui.apu_setup.step_3.ApuSetupStep3Activity
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.camera_setup.BaseButtonHandler
import com.dratano.babymonitor.ui.customer_support.HelpAndSupportActivity
import com.dratano.babymonitor.ui.dialog.ApuNotFoundDialog
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.apu.connection.callbacks.ApuConnectionNavigation

abstract class BaseApuConnectionActivity : BaseApuSetupActivity<ActivityApuConnectingBinding>() {
    override var category: String = "apu-setup"

    /**
     * Koin resolves the view model lazily on first access, so onCreate and subscribeToViewModel
     * get one shared instance whichever runs first.
     */
    private val viewModelLazy = lazy {
        getViewModel<ApuConnectionViewModel>()
    }

    private val connectionViewModel: ApuConnectionViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The video view is registered as a lifecycle observer of this activity.
        lifecycle.addObserver(binding.videoView)

        binding.viewModel = connectionViewModel
        binding.handler = ApuConnectUiBuilder()

        // This is the first search, and the retry path calls the same method with true instead.
        connectionViewModel.startSearchingDevice()

        binding.stateIcon.animateRotation(R.anim.anim_rotate_center)
    }

    /**
     * Called on a failed connection. isRetry separates a first failure from a failed retry, and
     * each subclass decides which dialog follows.
     */
    abstract fun onConnectionFailed(isRetry: Boolean = false)

    /**
     * Open so a subclass can add UI steps after the shared retry, in which the spinner restarts, a
     * search with the retry flag begins and the dialog closes.
     */
    open fun onTryAgainClicked(dialog: ApuNotFoundDialog) {
        logger.i(
            "apu-setup",
            "Retry connect APU",
            RetryConnectApuReasonDetails("deviceOffline")
        )

        binding.stateIcon.animateRotation(R.anim.anim_rotate_center)
        connectionViewModel.startSearchingDevice(true)

        dialog.dismiss()
    }

    fun openManualSetupScreen() {
        logger.i(
            "apu-setup",
            "User opened manual setup screen",
            ManualSetupOpenReasonDetails("deviceOffline")
        )

        // A negative request code means no result comes back. finish then removes this screen, so
        // Back does not return to it.
        startActivityForResult(Intent(this, ApuSetupStep3Activity::class.java), -1, null)
        finish()
    }

    /**
     * isSupportEnabled is passed to the dialog factory. The automatic flow passes false and the
     * manual flow passes true.
     */
    fun showApuNotFoundDialog(isSupportEnabled: Boolean) {
        val dialog = ApuNotFoundDialog.newInstance(isSupportEnabled)
        // The listener captures dialog so the manual setup and retry paths can dismiss it.
        dialog.setDialogClickListener(object : ApuNotFoundDialog.ApuNotFoundClickListener {
            override fun onManualSetupClick() {
                dialog.dismiss()
                openManualSetupScreen()
            }

            override fun onSupportClick() {
                startActivityForResult(
                    Intent(this@BaseApuConnectionActivity, HelpAndSupportActivity::class.java),
                    -1,
                    null
                )
                finish()
            }

            override fun onTryAgainClick() {
                onTryAgainClicked(dialog)
            }
        })

        dialog.show(supportFragmentManager, ApuNotFoundDialog.TAG)
    }

    /**
     * Success state: the spinner stops, the clock is hidden, and the checked icon and connected
     * texts are shown. The action button appears labelled Next.
     */
    fun onApuAdded() {
        binding.stateIcon.clearAnimation()
        binding.clockIcon.makeGone()
        binding.stateIcon.setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.ic_checked_round_blue)
        )
        binding.titleText.setText(R.string.apu_connected_title)
        binding.descriptionText.setText(R.string.apu_connected_description)
        binding.actionButton.setText(R.string.common_views_next_button)
        binding.actionButton.makeVisible()
    }

    /**
     * The dialog's callback finishes the activity, so this error ends the connection screen.
     */
    fun showErrorDialog(info: AlertInfo) {
        DialogUtils.getSupportDialog(
            this,
            info,
            ApuConnectionNavigation(1, this),
            {
                finish()
            }
        ).show(supportFragmentManager, BaseDialog.TAG)
    }

    fun stopAnimation() {
        binding.stateIcon.clearAnimation()
    }

    /**
     * Each event is handed to an observer or navigator object built with this activity as its
     * target, so the reactions to connect, add, support and next are defined in those classes.
     */
    override fun subscribeToViewModel() {
        connectionViewModel.apply {
            apuConnectEvent.observe(this@BaseApuConnectionActivity, ConnectionResultObserver(this@BaseApuConnectionActivity))

            apuAddEvent.observe(this@BaseApuConnectionActivity, ApuAddResultObserver(this@BaseApuConnectionActivity))

            onSupportClickedEvent.observe(this@BaseApuConnectionActivity, HelpAndSupportNavigator(this@BaseApuConnectionActivity))

            // Next is pressed after success: the flow ends on the APU setup complete screen.
            onNextClickedEvent.observe(this@BaseApuConnectionActivity, ApuSetupCompleteNavigator(this@BaseApuConnectionActivity))
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_apu_connecting

    /**
     * Wires the layout's exit and help buttons to the shared setup actions. Help passes this
     * screen's title along with its tip and link keys.
     */
    inner class ApuConnectUiBuilder : BaseButtonHandler {
        override fun onExitClick() {
            exitClick()
        }

        override fun onHelpClick() {
            helpClick(
                getString(R.string.monitor_setup_connection_view_title),
                "apu_setup_connecting_tip",
                "apu_setup_connecting_help_link"
            )
        }
    }
}
