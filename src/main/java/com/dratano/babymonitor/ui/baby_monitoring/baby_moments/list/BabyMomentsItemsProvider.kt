/*
 * Maps a domain baby moment to a list item: the start time is converted from seconds to an
 * hours-and-minutes string, and a missing video URL or local URI becomes an empty string.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list

import android.view.View

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ext.formatHoursMinutes
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BabyMomentType
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMoment

import java.util.Date
import java.util.concurrent.TimeUnit

fun getBabyMomentItem(
    babyMoment: DomainEntity.BabyMoment,
    is24HourFormat: Boolean,
    onClickListener: View.OnClickListener? = null
): ItemBabyMoment {
    // The start time is stored in seconds, but Date takes milliseconds, so 90 seconds becomes
    // 90000 ms.
    val time = TimeUnit.SECONDS.toMillis(babyMoment.baseInfo.startTimeSec)

    // The raw seconds value is kept as startTimestamp next to the formatted string.
    return ItemBabyMoment(
        startTimestamp = babyMoment.baseInfo.startTimeSec,
        cameraSerialNo = babyMoment.cameraProductNo,
        imageUrl = babyMoment.imageUrl,
        startTime = Date(time).formatHoursMinutes(is24HourFormat),
        isMemberMoment = babyMoment.baseInfo.isMemberMoment,
        type = BabyMomentType.from(type = babyMoment.baseInfo.type),
        videoUrl = babyMoment.videoUrl.orEmpty(),
        localVideoUri = babyMoment.localVideoUri.orEmpty(),
        onClickListener = onClickListener
    )
}
