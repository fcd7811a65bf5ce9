/*
 * Declares one contract method that takes no arguments and returns Unit.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer

interface SharingManager {
    fun shareBabyMoment()
}
