/*
 * Base for dialogs that use the camera bottom dialog theme. Each time they start, they are resized
 * to a fraction of the screen width set by a dimension resource, with wrap-content height.
 */
package com.dratano.babymonitor.ui

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dratano.babymonitor.R

abstract class BaseDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CameraBottomDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        // this is to set Dialog stretching
        val metrics = DisplayMetrics()
        activity?.apply {
            windowManager?.apply {
                defaultDisplay?.apply { getMetrics(metrics) }
            }
        }
        // Reads the resource as a raw float; for example, a 1080-pixel-wide screen and a value of
        // 0.9 give a 972-pixel dialog width.
        val dimenPercent = TypedValue()
        resources.getValue(R.dimen.dialog_width_percent, dimenPercent, true)
        dialog?.window?.setLayout(
            (metrics.widthPixels * dimenPercent.float).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
