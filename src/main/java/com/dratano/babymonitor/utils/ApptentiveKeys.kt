/*
 * Key strings for recorded events and data. Several constant names differ from their string
 * values, so match on the values.
 */
package com.dratano.babymonitor.utils

// Keys used with Apptentive
const val DUID = "DUID"

const val LIVESTREAM_DISPLAYED = "livestreamLaunched"
const val DASHBOARD_DISPLAYED = "minHomeScreen"
const val APP_LAUNCHED = "appLaunched"

const val COUNT_OF_MO160_CAMERAS = "countofMO160"
const val COUNT_OF_MO163_CAMERAS = "countofMO163"
