/*
 * Holds an immutable pair of animation resource ids, one for opening and one for closing.
 */
package com.dratano.babymonitor.utils

import androidx.annotation.AnimRes

data class TransitionAnimations(
        @AnimRes
        val openAnim: Int,
        @AnimRes
        val closeAnim: Int
)
