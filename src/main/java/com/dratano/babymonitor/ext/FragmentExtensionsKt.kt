/*
 * Reports a fragment's orientation. Both checks return false while the fragment has no context,
 * for example when it is detached.
 */
package com.dratano.babymonitor.ext

import android.content.res.Configuration
import androidx.fragment.app.Fragment

fun Fragment.isPortrait(): Boolean = context?.resources?.configuration?.orientation ==
    Configuration.ORIENTATION_PORTRAIT

fun Fragment.isLandscape(): Boolean = context?.resources?.configuration?.orientation ==
    Configuration.ORIENTATION_LANDSCAPE
