/*
 * Error subscriber for baby-moment building: it logs the failure's message, and a missing
 * throwable or message prints as null.
 */
package com.dratano.babymonitor.push_notifications

import android.util.Log
import io.reactivex.functions.Consumer

object BabyMomentsErrorConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Log.e(BabyMomentBuildingService.TAG, "Baby Moments building failed: ${t?.message}")
    }
}
