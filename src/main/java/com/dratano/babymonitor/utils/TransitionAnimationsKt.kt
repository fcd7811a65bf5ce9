/*
 * Shared animation pairs: slide-left for push, slide-right for pop, and a pair using
 * R.anim.nothing in both slots.
 */
@file:JvmName("TransitionAnimationsKt")

package com.dratano.babymonitor.utils

import com.dratano.babymonitor.R

val FRAGMENT_PUSH_TRANSITION = TransitionAnimations(R.anim.slide_in_left, R.anim.slide_out_left)

val FRAGMENT_POP_TRANSITION = TransitionAnimations(R.anim.slide_in_right, R.anim.slide_out_right)

val NOTHING_TRANSITION = TransitionAnimations(R.anim.nothing, R.anim.nothing)
