/*
 * Logs failed removals of old Baby Moments as an RxJava error callback; accept casts each value to
 * Throwable.
 */
package com.dratano.babymonitor.workers

import android.util.Log
import io.reactivex.functions.Consumer

class RemoveErrorConsumer<T> : Consumer<T> {
    override fun accept(t: T) {
        val e = t as Throwable
        Log.e(ClearOldBabyMomentsService.tag, "Old Baby Moments removing failed: {${e.message}}")
    }

    companion object {
        val INSTANCE = RemoveErrorConsumer<Any>()
    }

}
