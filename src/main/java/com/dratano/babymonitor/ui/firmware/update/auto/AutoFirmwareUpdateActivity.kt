/*
 * Runs the automatic firmware update screen, which another activity opens for a result with the
 * update info in the intent. The layout and update flow come from BaseFirmwareUpdateActivity. This
 * class adds a log entry when the screen opens, a downloaded handler, and a back press that leaves
 * the screen open.
 */
package com.dratano.babymonitor.ui.firmware.update.auto

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dratano.babymonitor.R
import com.dratano.babymonitor.enums.RequestCode
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.model.details.ScreenName
import com.dratano.babymonitor.ui.baby_monitoring.model.FirmwareUpdateInfo
import com.dratano.babymonitor.ui.firmware.update.BaseFirmwareUpdateActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AutoFirmwareUpdateActivity : BaseFirmwareUpdateActivity() {
    companion object {

        /**
         * Start firmware update activity for result
         *
         * @param activity Current activity
         * @param firmwareUpdateInfo Firmware update information
         */
        fun startForResult(
            activity: Activity,
            firmwareUpdateInfo: FirmwareUpdateInfo
        ) {
            // The result comes back to the caller's onActivityResult under the FIRMWARE_UPDATE
            // request code, which lets the caller tell it apart from other results.
            val requestCode = RequestCode.FIRMWARE_UPDATE.requestCode
            Intent(activity, AutoFirmwareUpdateActivity::class.java).apply {
                putExtra("FIRMWARE_UPDATE_INFO", firmwareUpdateInfo)
                activity.startActivityForResult(this, requestCode, null)
            }
        }
    }

    override fun getAnalyticsScreenName(): String = "firmware-update"

    private val logger: Logger by inject()
    override val viewModel: AutoFirmwareUpdateViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.i("camera-setup", "Did open screen", ScreenName("firmwareUpdate"))
    }

    /**
     * The manual screen returns the downloading radio button here, but this override first runs
     * onSuccessComplete and then returns the complete button id.
     */
    override fun onFirmwareDownloaded(): Int {
        onSuccessComplete()
        return R.id.completeRadioButton
    }

    /**
     * Because super is not called, a back press never finishes this activity.
     */
    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }
}
