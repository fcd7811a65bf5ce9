/*
 * Turns a Boolean into settings text or a string resource ID; a null setting reads as On.
 */
package com.dratano.babymonitor.ext

import com.dratano.babymonitor.R

fun Boolean?.convertToOnOffSettings(): String = when(this){
  true -> "On"
  false -> "Off"
  else -> "On"

}

fun Boolean.convertToOnOff(): Int {
  return when(this){
    true -> R.string.monitor_settings_state_on
    false -> R.string.monitor_settings_state_off
  }

}
