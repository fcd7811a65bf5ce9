/*
 * Turns text into a QR code bitmap using ZXing. Callers get one shared helper from newInstance and
 * configure it through chained setters, each of which returns that same object. generate then
 * encodes the content into a bit matrix and paints each cell as a pixel. Settings stay on the
 * shared instance, so any value a caller does not set keeps whatever an earlier caller left.
 * setContent must run before generate.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

class QRCodeHelper private constructor(context: Context) {
    private var errorCorrectionLevel: ErrorCorrectionLevel? = null
    private var margin = 0
    private var content: String? = null
    private var backgroundColor = Color.WHITE
    private var codeColor = Color.BLACK
    private var width: Int
    private var height: Int
    /**
     * Returns null if ZXing throws WriterException. Calling it before setContent throws from the
     * non-null assertion instead.
     */
    fun generate(): Bitmap? {
        val hints: MutableMap<EncodeHintType, Any?> = HashMap()
        hints[EncodeHintType.CHARACTER_SET] = "utf-8"
        hints[EncodeHintType.ERROR_CORRECTION] = errorCorrectionLevel
        hints[EncodeHintType.MARGIN] = margin
        try {
            val bitMatrix = QRCodeWriter().encode(content!!, BarcodeFormat.QR_CODE, width, height, hints)
            // Pixels are stored row by row at y * width + x, so with a width of 600, cell (10, 2)
            // lands at index 1210.
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    if (bitMatrix[x, y]) {
                        pixels[y * width + x] = codeColor
                    } else {
                        pixels[y * width + x] = backgroundColor
                    }
                }
            }
            // ARGB_8888 keeps any alpha in the chosen colors.
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

    fun setBackgroundColor(backgroundColor: Int): QRCodeHelper {
        this.backgroundColor = backgroundColor
        return this
    }

    fun setCodeColor(codeColor: Int): QRCodeHelper {
        this.codeColor = codeColor
        return this
    }

    fun setContent(content: String): QRCodeHelper {
        this.content = content
        return this
    }

    fun setErrorCorrectionLevel(errorCorrectionLevel: ErrorCorrectionLevel): QRCodeHelper {
        this.errorCorrectionLevel = errorCorrectionLevel
        return this
    }

    fun setMargin(margin: Int): QRCodeHelper {
        this.margin = margin
        return this
    }

    fun setWidthAndHeight(width: Int, height: Int): QRCodeHelper {
        this.width = width
        this.height = height
        return this
    }

    companion object {
        private var instance: QRCodeHelper? = null
        /**
         * The context is used only on the first call. Later calls return the existing helper with
         * its earlier size and settings.
         */
        fun newInstance(context: Context): QRCodeHelper {
            if (instance == null) {
                instance = QRCodeHelper(context)
            }
            return instance!!
        }
    }

    init {
        // Default size: a square three quarters of the shorter screen side
        val height = context.resources.displayMetrics.heightPixels
        val width = context.resources.displayMetrics.widthPixels
        this.width = if (width < height) width else height
        // For example, a 1080 by 1920 screen takes the smaller side, 1080, and gives an 810 pixel
        // square.
        this.width = 3 * this.width / 4
        this.height = this.width
    }
}
