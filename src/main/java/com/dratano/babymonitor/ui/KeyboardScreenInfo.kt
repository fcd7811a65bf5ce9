package com.dratano.babymonitor.ui

import android.app.Activity
import android.graphics.Rect

/**
 * What BaseActivity's keyboard listener reports: whether the soft keyboard is open, and where its
 * top edge lies as a share of the window height, the percent a keyboard guideline is moved to
 * (1 while nothing covers the window).
 */
data class KeyboardScreenInfo(val isOpen: Boolean, val keyboardHeightPercent: Float) {

    companion object {
        fun of(activity: Activity, isOpen: Boolean): KeyboardScreenInfo {
            val root = activity.window.decorView
            val visible = Rect().also { root.getWindowVisibleDisplayFrame(it) }
            val percent = if (root.height > 0) visible.bottom.coerceAtMost(root.height).toFloat() / root.height else 1f
            return KeyboardScreenInfo(isOpen, percent)
        }
    }
}
