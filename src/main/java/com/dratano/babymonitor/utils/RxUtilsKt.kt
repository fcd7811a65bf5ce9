/*
 * Helpers for RxJava: one runs a callback after a Flowable's first item, and the other is a
 * seconds-based timer that calls back on the main thread and returns its Disposable so the caller
 * can stop it early.
 */
@file:JvmName("RxUtilsKt")

package com.dratano.babymonitor.utils

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

fun <T> withDoOnFirst(action: () -> Unit, source: Flowable<T>): Flowable<T> {
    // The source is subscribed twice: this run ends after one item, then concatWith relays
    // everything from a fresh subscription.
    return source.take(1)
        .doAfterNext {
            action()
        }.concatWith(source)
}

fun getDisposableTimer(
    period: Long = 1,
    duration: Long,
    onComplete: () -> Unit,
    onTick: ((Long) -> Unit)? = null

): Disposable {
   // Counter values 0, 1, 2… arrive once per period, starting after the first period; take ends
   // the stream after duration seconds, and onComplete then runs.
   return Observable.interval(
        period,
        TimeUnit.SECONDS
    ).timeInterval()
        .take(duration, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            {
                onTick?.invoke(it.value())

            },
            {
                it.printStackTrace()
            },
            {
                onComplete()
            }
        )

}
