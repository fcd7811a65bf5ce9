/*
 * Runs the manual firmware update screen, which a fragment or an activity can open for a result.
 * Both routes store the update info under the same extra key. The screen reuses the base update
 * screen and shows the exit text. Both the back button and the view model's exit event go through
 * onBackPressed, which returns RESULT_CANCELED to the caller. When firmware is downloaded, it
 * reports the downloading radio button.
 */
package com.dratano.babymonitor.ui.firmware.update.manual

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.dratano.babymonitor.R
import com.dratano.babymonitor.enums.RequestCode
import com.dratano.babymonitor.ext.makeVisible
import com.dratano.babymonitor.ui.baby_monitoring.model.FirmwareUpdateInfo
import com.dratano.babymonitor.ui.firmware.update.BaseFirmwareUpdateActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ManualFirmwareUpdateActivity : BaseFirmwareUpdateActivity() {
    companion object {
        /**
         * Start firmware update activity for result
         *
         * @param fragment Current fragment
         * @param firmwareUpdateInfo Firmware update information
         */
        fun startForResult(
            fragment: Fragment,
            firmwareUpdateInfo: FirmwareUpdateInfo
        ) {
            val requestCode = RequestCode.FIRMWARE_UPDATE.requestCode
            // The fragment must be attached, because context!! throws NullPointerException
            // otherwise. The result is delivered to the fragment's onActivityResult, not only to
            // its host activity.
            Intent(fragment.context!!, ManualFirmwareUpdateActivity::class.java).apply {
                setUpExtras(firmwareUpdateInfo)
                fragment.startActivityForResult(this, requestCode, null)
            }
        }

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
            val requestCode = RequestCode.FIRMWARE_UPDATE.requestCode
            Intent(activity, ManualFirmwareUpdateActivity::class.java).apply {
                setUpExtras(firmwareUpdateInfo)
                activity.startActivityForResult(this, requestCode, null)
            }
        }

        /**
         * Both startForResult overloads share this, so the extra key is written in one place.
         * putExtra takes FirmwareUpdateInfo as a Parcelable or Serializable.
         */
        private fun Intent.setUpExtras(firmwareUpdateInfo: FirmwareUpdateInfo) {
            putExtra("FIRMWARE_UPDATE_INFO", firmwareUpdateInfo)
        }
    }

    override val viewModel: ManualFirmwareUpdateViewModel by viewModel()

    /**
     * super is not called, so finishing with RESULT_CANCELED is the whole back behavior.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.exitText.makeVisible()
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // An exit click takes the same cancel-and-finish path as the back button.
        viewModel.onExitClickedEvent.observe(this, Observer { onBackPressed() })
    }

    override fun onFirmwareDownloaded(): Int = R.id.downloadingRadioButton
}
