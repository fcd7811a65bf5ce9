/*
 * Declares one Boolean state query; implementations decide where the value comes from.
 */
package com.dratano.babymonitor.ui.dashboard

interface BatteryOptimizationsStateProvider {

    fun getState(): Boolean
}
