/*
 * Describes an intro screen for a camera setup step as resource ids plus a begin action, on top of
 * the inherited exit and help handlers; only the header image, title, begin button text and
 * onBeginClick must be supplied, and every other member has a default.
 */
package com.dratano.babymonitor.ui.camera_setup

import android.text.SpannableString
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.annotation.StringRes
import com.dratano.babymonitor.R

interface BaseCameraUiBuilder : BaseButtonHandler {

    @get:DrawableRes
    val headerImageDrawable: Int

    @get:StringRes
    val titleText: Int

    @get:StringRes
    val beginButtonText: Int

    @get:StringRes
    val exitText: Int
        get() = R.string.common_views_exit_button

    fun onBeginClick()

    @get:StringRes
    val introText: Int?
        get() = null

    @get:StringRes
    val descriptionText: Int?
        get() = null

    val descriptionTextSpannable: SpannableString?
        get() = null

    @get:Px
    val imageOffsetPaddingTop: Int
        get() = 0

    val headerImageScaleType: ImageView.ScaleType
        get() = ImageView.ScaleType.CENTER_CROP
}
