/*
 * Builds a QR bitmap through QRCodeHelper's chained setters on a Robolectric application, then
 * decodes it with ZXing and checks that the width and text come back as set.
 */
package com.dratano.babymonitor.utils

import android.app.Application
import android.graphics.Bitmap
import org.robolectric.RuntimeEnvironment
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The QR code the phone shows the camera during setup is generated and readable back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QRCodeHelperTest {

    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        // A stride equal to the width packs the rows back to back, the layout RGBLuminanceSource
        // reads.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // If no code is found, decode throws, which fails the test.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun generatedCodeReadsBackItsContent() {
        val content = "{\"ssid\":\"Home\",\"password\":\"secret\",\"security\":\"WPA\"}"
        // generate may return null; the !! turns that into an exception.
        val bitmap = QRCodeHelper.newInstance(RuntimeEnvironment.getApplication())
            .setContent(content)
            .setErrorCorrectionLevel(ErrorCorrectionLevel.Q)
            .setMargin(2)
            .setWidthAndHeight(300, 300)
            .generate()!!

        assertEquals(300, bitmap.width)
        // The exact JSON string, quotes included, must come back.
        assertEquals(content, decode(bitmap))
    }
}
