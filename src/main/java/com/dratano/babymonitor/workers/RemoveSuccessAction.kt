/*
 * Logs that old Baby Moments were removed, for use as an RxJava completion callback through the
 * shared INSTANCE.
 */
package com.dratano.babymonitor.workers

import android.util.Log
import io.reactivex.functions.Action

class RemoveSuccessAction : Action {
    override fun run() {
        Log.i(ClearOldBabyMomentsService.tag, "Old Baby Moments has been removed")
    }

    companion object {
        val INSTANCE = RemoveSuccessAction()
    }

}
