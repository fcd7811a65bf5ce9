/*
 * Models one baby-moment row for a BaseListItem-based list, holding camera serial, start time,
 * media URLs, moment type and an optional click listener.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items

import android.view.View
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BabyMomentType
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

data class ItemBabyMoment(
    val startTimestamp: Long,
    val cameraSerialNo: String,
    val imageUrl: String,
    val startTime: String,
    val isMemberMoment: Boolean,
    val type: BabyMomentType,
    val videoUrl: String,
    val localVideoUri: String,
    val onClickListener: View.OnClickListener? = null
) : BaseListItem() {

    /**
     * Identity is the plain concatenation of serial number, start time and the type's string form;
     * startTimestamp plays no part in it.
     */
    override val id: String
        get() = cameraSerialNo + startTime + type

    /**
     * Compares every display field but skips startTimestamp and onClickListener, so a new listener
     * alone never counts as a content change.
     */
    override fun areContentsTheSame(other: BaseListItem): Boolean {
        if (this === other) return true
        if (javaClass != other.javaClass) return false
        other as ItemBabyMoment
        if (cameraSerialNo != other.cameraSerialNo) return false
        if (imageUrl != other.imageUrl) return false
        if (startTime != other.startTime) return false
        if (isMemberMoment != other.isMemberMoment) return false
        if (type != other.type) return false
        if (videoUrl != other.videoUrl) return false
        return localVideoUri == other.localVideoUri
    }
}
