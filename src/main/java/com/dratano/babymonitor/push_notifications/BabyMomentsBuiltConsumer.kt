/*
 * Success subscriber for baby-moment building: it ignores the built list and only logs an info
 * line under the building service's tag.
 */
package com.dratano.babymonitor.push_notifications

import android.util.Log
import com.dratano.babymonitor.domain.model.DomainEntity
import io.reactivex.functions.Consumer

object BabyMomentsBuiltConsumer: Consumer<List<DomainEntity.BabyMoment>> {
    override fun accept(t: List<DomainEntity.BabyMoment>) {
        Log.i(BabyMomentBuildingService.TAG, "Baby Moments has been built")
    }
}
