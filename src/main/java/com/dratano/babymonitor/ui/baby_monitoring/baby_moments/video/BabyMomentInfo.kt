/*
 * A Parcelable data class that wraps a BabyMomentBaseInfo with its own type, an end time in
 * seconds, a video URL and an optional local video URI. The base info is nested as a parcelable
 * inside the same parcel. localVideoUri is the only mutable property.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video

import android.os.Parcel
import android.os.Parcelable
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BabyMomentType

data class BabyMomentInfo(
    val baseInfo: BabyMomentBaseInfo,
    val type: BabyMomentType,
    val endTimeSec: Long,
    val videoUrl: String,
    var localVideoUri: String?
) : Parcelable {

    /**
     * The base info's class loader lets the nested parcelable be found. The !! throws if a null
     * was written in its place. The reads mirror the order used in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(BabyMomentBaseInfo::class.java.classLoader)!!,
        BabyMomentType.from(parcel.readString() ?: ""),
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(baseInfo, flags)
        // This type is written separately from baseInfo's own type, so the parcel carries both.
        parcel.writeString(type.type)
        parcel.writeLong(endTimeSec)
        parcel.writeString(videoUrl)
        parcel.writeString(localVideoUri)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BabyMomentInfo> {
        override fun createFromParcel(parcel: Parcel): BabyMomentInfo {
            return BabyMomentInfo(parcel)
        }

        override fun newArray(size: Int): Array<BabyMomentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
