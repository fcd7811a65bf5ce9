/*
 * Declares a single callback for screens that respond to the back press.
 */
package com.dratano.babymonitor.ui

interface BackPressSensitive {
	fun onBackPressed()
}
