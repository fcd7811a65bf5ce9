/*
 * Click callback type taking the clicked view, an integer position and a ClickType.
 */
@file:JvmName("TypeAliasesKt")

package com.dratano.babymonitor.utils

import android.view.View

typealias ClickListener = (view: View, position: Int, clickType: ClickType) -> Unit
