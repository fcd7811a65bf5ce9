/*
 * Drives a firmware update screen. It reads FirmwareUpdateInfo from the intent, starts the update
 * in the view model during onCreate, and observes the view model's events. changeFirmwareStep
 * turns each reported FirmwareState into a checked step button and runs that state's side effect.
 * A completed update asks the view model to update the cameras, and the camera-update event ends
 * the screen with RESULT_OK. A stopped update shows a failure dialog that ends with
 * RESULT_CANCELED. Subclasses provide the view model and handle the downloaded step.
 */
package com.dratano.babymonitor.ui.firmware.update

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.Observer
import app.firmware.observers.FirmwareResultObserver
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityFirmwareUpdateBinding
import com.dratano.babymonitor.enums.AppTheme
import com.dratano.babymonitor.enums.FirmwareState
import com.dratano.babymonitor.ext.animateRotation
import com.dratano.babymonitor.ext.launchActivity
import com.dratano.babymonitor.ui.BaseActivity
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.baby_monitoring.model.FirmwareUpdateInfo
import com.dratano.babymonitor.ui.customer_support.HelpAndSupportActivity
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils

abstract class BaseFirmwareUpdateActivity : BaseActivity<ActivityFirmwareUpdateBinding>() {

    abstract val viewModel: BaseFirmwareUpdateViewModel

    /**
     * Read lazily, first at startUpdate in onCreate. A missing extra throws
     * IllegalArgumentException naming this class.
     */
    private val firmwareUpdateInfo: FirmwareUpdateInfo by lazy {
        intent.extras?.getParcelable<FirmwareUpdateInfo>("FIRMWARE_UPDATE_INFO")
            ?: throw IllegalArgumentException("FIRMWARE_UPDATE_INFO must be passed to $className")
    }

    override fun getLayoutRes(): Int = R.layout.activity_firmware_update

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Subclasses must have viewModel available by the time super.onCreate returns.
        binding.viewModel = viewModel
        if (AppTheme.isDarkTheme(currentTheme)) {
            binding.headerImage.setImageResource(R.drawable.img_firmware_update_dark)
            // Only the dark image switches to MATRIX scaling; the light image keeps the layout's
            // scale type.
            binding.headerImage.scaleType = ImageView.ScaleType.MATRIX
        } else {
            binding.headerImage.setImageResource(R.drawable.img_firmware_update)
        }
        // The arrow keeps spinning until stopAnimation clears it.
        binding.loadingArrowImage.animateRotation(R.anim.anim_rotate_center)
        viewModel.startUpdate(firmwareUpdateInfo)
    }

    override fun subscribeToViewModel() {
        viewModel.firmwareStatusEvent.observe(this, FirmwareResultObserver(this))
        // Stops the spinner and closes the screen with RESULT_OK.
        viewModel.onCameraUpdateEvent.observe(this, Observer {
            stopAnimation()
            finishWithResult()
        })
    }

    // Moves the step indicator to the radio button matching the reported state.
    fun changeFirmwareStep(state: FirmwareState?) {
        // Each branch evaluates to a radio button id. STOP, null and unlisted states return the id
        // that is already checked, so the indicator stays where it is. Example: VERIFYING checks
        // verifyRadioButton, while STOP keeps the current step and opens the failure dialog.
        binding.stepRadioGroup.check(
            when (state) {
                // The subclass runs its download handling and chooses which step to check.
                FirmwareState.DOWNLOADED -> onFirmwareDownloaded()
                FirmwareState.COMPLETED -> {
                    // This side effect runs before the completed step is checked.
                    onSuccessComplete()
                    R.id.completeRadioButton
                }
                FirmwareState.STOP -> {
                    showUpdateFailedDialog()
                    binding.stepRadioGroup.checkedRadioButtonId
                }
                FirmwareState.DOWNLOADING -> R.id.downloadingRadioButton
                FirmwareState.STARTED -> R.id.installingRadioButton
                FirmwareState.VERIFYING -> R.id.verifyRadioButton
                else -> binding.stepRadioGroup.checkedRadioButtonId
            }
        )
    }

    fun stopAnimation() {
        binding.loadingArrowImage.clearAnimation()
    }

    fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun onErrorComplete() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    fun showUpdateFailedDialog() {
        // Both dialog actions finish with RESULT_CANCELED. The second action opens help and
        // support first.
        DialogUtils.getSupportDialog(
            this,
            AlertInfo(
                getString(R.string.alert_firmware_update_failed_title),
                getString(R.string.alert_firmware_update_failed_message)
            ),
            {
                onErrorComplete()
            },
            {
                launchActivity<HelpAndSupportActivity>()
                onErrorComplete()
            }).show(supportFragmentManager, BaseDialog.TAG)
    }

    fun onSuccessComplete() {
        viewModel.updateCameras()
    }

    /**
     * Must return a radio button id from stepRadioGroup, because changeFirmwareStep checks it
     * directly.
     */
    abstract fun onFirmwareDownloaded(): Int

    companion object {
        private val className: String = BaseFirmwareUpdateActivity::class.java.name
    }
}
