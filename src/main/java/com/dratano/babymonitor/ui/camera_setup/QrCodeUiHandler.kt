/*
 * Button handler that also supplies a drawable resource explaining a QR code step.
 */
package com.dratano.babymonitor.ui.camera_setup

import androidx.annotation.DrawableRes

interface QrCodeUiHandler : BaseButtonHandler {
    @DrawableRes
    fun explanationAsset(): Int
}
