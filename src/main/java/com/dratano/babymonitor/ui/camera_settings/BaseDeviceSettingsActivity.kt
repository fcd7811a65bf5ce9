package com.dratano.babymonitor.ui.camera_settings

import androidx.databinding.ViewDataBinding

import com.dratano.babymonitor.ui.BaseActivity

abstract class BaseDeviceSettingsActivity<B : ViewDataBinding> : BaseActivity<B>() {

    abstract fun getCameraSerialNo(): String

    /**
     * Serial numbers match regardless of case: "ab12" matches "AB12".
     */
    override fun isDestroyWhenRemoveCamera(cameraSerialNo: String) =
        getCameraSerialNo().equals(cameraSerialNo, ignoreCase = true)

}
