/*
 * Describes a support item by drawable and string resource IDs; data-class equality also compares
 * its click listener.
 */
package com.dratano.babymonitor.model

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ItemCustomerSupport (
  @DrawableRes val iconDrawable: Int,
  @StringRes val title: Int,
  @StringRes val subTitle: Int,
  val onItemClickListener: View.OnClickListener
)
