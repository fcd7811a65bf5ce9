/*
 * Answers true from isDestroyWhenRemoveCamera only when the removed serial equals cameraSerialNo,
 * ignoring case, so "ab12" matches "AB12".
 */
package com.dratano.babymonitor.ui.camera_settings

import androidx.databinding.ViewDataBinding

import com.dratano.babymonitor.ui.BaseActivity

abstract class BaseDeviceSettingsActivity<B : ViewDataBinding> : BaseActivity<B>() {

    abstract val cameraSerialNo: String

    override fun isDestroyWhenRemoveCamera(cameraSerialNo: String) =
        this.cameraSerialNo.equals(cameraSerialNo, ignoreCase = true)

}
