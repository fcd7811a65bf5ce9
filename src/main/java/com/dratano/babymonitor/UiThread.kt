/*
 * Provides the Android main-thread scheduler wherever a PostExecutionThread is required.
 */
package com.dratano.babymonitor

import com.dratano.babymonitor.domain.executor.PostExecutionThread

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

class UiThread : PostExecutionThread {

    override val scheduler: Scheduler = AndroidSchedulers.mainThread()

}
