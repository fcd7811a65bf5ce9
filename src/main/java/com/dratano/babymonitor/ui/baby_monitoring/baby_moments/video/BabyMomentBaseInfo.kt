/*
 * A Parcelable value that carries a camera product number, a start time in seconds, a moment type
 * and a title between Android components. The type travels as its type string and is rebuilt with
 * BabyMomentType.from. The parcel constructor must read fields in exactly the order writeToParcel
 * writes them.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video

import android.os.Parcel
import android.os.Parcelable
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BabyMomentType

class BabyMomentBaseInfo(
    val cameraProductNo: String,
    val startTimeSec: Long,
    val type: BabyMomentType,
    val title: String
) : Parcelable {

    /**
     * A null string read from the parcel becomes empty, so every property is non-null after
     * unmarshalling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readLong(),
        BabyMomentType.from(parcel.readString() ?: ""),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cameraProductNo)
        parcel.writeLong(startTimeSec)
        parcel.writeString(type.type)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BabyMomentBaseInfo> {
        override fun createFromParcel(parcel: Parcel): BabyMomentBaseInfo {
            return BabyMomentBaseInfo(parcel)
        }

        override fun newArray(size: Int): Array<BabyMomentBaseInfo?> {
            return arrayOfNulls(size)
        }
    }
}
