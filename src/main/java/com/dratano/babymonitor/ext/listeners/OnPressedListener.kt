/*
 * Declares a single no-argument callback, onPressed, for implementers to handle.
 */
package com.dratano.babymonitor.ext.listeners

interface OnPressedListener {
    fun onPressed()
}
