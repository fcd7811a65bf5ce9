/*
 * A list row: string and drawable resource ids plus its click action.
 */
package com.dratano.babymonitor.ui.user_settings.new_device

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class NewDeviceItem(
  @StringRes val title: Int,
  @StringRes val description: Int,
  @DrawableRes val deviceImage: Int,
  val onItemClick: () -> Unit
)
