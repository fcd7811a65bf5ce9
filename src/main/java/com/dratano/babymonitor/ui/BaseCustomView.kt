/*
 * Gives custom views a lifecycle owner by walking their context's wrapper chain to the hosting
 * FragmentActivity. The lookup runs once, on first access, and the result is cached for later
 * calls.
 */
package com.dratano.babymonitor.ui

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

abstract class BaseCustomView : FrameLayout {
    /**
     * Lazy so the lookup runs on the first read of lifecycleOwner rather than in a constructor,
     * and it throws there if no FragmentActivity is found.
     */
    private val lifecycleOwnerLazy = lazy { findLifecycleOwner(context) }
    val lifecycleOwner: LifecycleOwner get() = lifecycleOwnerLazy.value

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, styleAttr: Int) : super(
        context,
        attrs,
        styleAttr
    )

    fun findLifecycleOwner(context: Context): LifecycleOwner {
        return when (context) {
            is FragmentActivity -> context
            is ContextWrapper -> findLifecycleOwner(context.baseContext)
            else -> {
                throw IllegalArgumentException("Context must be a FragmentActivity!")
            }
        }

    }
}
