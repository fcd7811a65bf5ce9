/*
 * Declares a single no-argument callback, onReleased, for implementers to handle.
 */
package com.dratano.babymonitor.ext.listeners

interface OnReleasedListener {
    fun onReleased()
}
