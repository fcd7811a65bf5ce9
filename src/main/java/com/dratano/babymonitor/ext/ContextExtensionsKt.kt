/*
 * Reads values from a Context: a color resolved from a theme attribute, and the current locale,
 * chosen by API level.
 */
package com.dratano.babymonitor.ext

import android.content.Context
import android.os.Build
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import java.util.Locale

@ColorInt
fun Context.getColorFromAttr(
  @AttrRes attrColor: Int,
  typedValue: TypedValue = TypedValue(),
  resolveRefs: Boolean = true
): Int {
  // With resolveRefs true, references are followed, so data holds the final color value.
  theme.resolveAttribute(attrColor, typedValue, resolveRefs)
  return typedValue.data
}

fun Context.getCurrentLocale(): Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
  // From API 24, the first locale in the list is the primary one.
  resources.configuration.locales.get(0)
} else {
  resources.configuration.locale
}
