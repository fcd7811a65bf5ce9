/*
 * Declares the content and button callbacks a camera-setup what-you-need screen gives its layout;
 * -1 marks an unset image, description or step number.
 */
package com.dratano.babymonitor.ui.camera_setup.what_you_need

import android.widget.ImageView
import com.dratano.babymonitor.ui.camera_setup.BaseButtonHandler

interface CameraSetupUiHandler : BaseButtonHandler {
    val title: Int
    val headerImageDrawable: Int get() = -1
    val descriptionText: Int get() = -1
    val headerImageScaleType: ImageView.ScaleType get() = ImageView.ScaleType.CENTER_INSIDE
    fun onNoClick()
    fun onYesClick()
    val numberOfStep: Int get() = -1
}
