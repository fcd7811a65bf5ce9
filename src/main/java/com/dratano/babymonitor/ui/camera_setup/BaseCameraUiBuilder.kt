package com.dratano.babymonitor.ui.camera_setup

import android.text.SpannableString
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.annotation.StringRes
import com.dratano.babymonitor.R

/**
 * Only the header image, title, begin label and begin action are required. The rest default to the
 * common exit label, no intro or description, no top offset, and center-crop scaling.
 */
interface BaseCameraUiBuilder : BaseButtonHandler {
    @DrawableRes
    fun getHeaderImageDrawable(): Int

    @StringRes
    fun getTitleText(): Int

    @StringRes
    fun getBeginButtonText(): Int

    @StringRes
    fun getExitText(): Int {
        return R.string.common_views_exit_button
    }

    fun onBeginClick()

    @StringRes
    fun getIntroText(): Int? {
        return null
    }

    @StringRes
    fun getDescriptionText(): Int? {
        return null
    }

    fun getDescriptionTextSpannable(): SpannableString? {
        return null
    }

    @Px
    fun getImageOffsetPaddingTop(): Int {
        return 0
    }

    fun getHeaderImageScaleType(): ImageView.ScaleType {
        return ImageView.ScaleType.CENTER_CROP
    }
}
