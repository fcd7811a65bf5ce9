/*
 * Pairs a moment's base info with an optional image Uri and makes the pair Parcelable for argument
 * bundles. The write and read order match: base info first, then the Uri.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments.snapshot

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.BabyMomentBaseInfo

data class SnapshotInfo(val baseInfo: BabyMomentBaseInfo, val snapshot: Uri?) : Parcelable {
    /**
     * The base info must be present; a null read fails at the !! check, while the Uri may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(BabyMomentBaseInfo::class.java.classLoader)!!,
        parcel.readParcelable(Uri::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(baseInfo, flags)
        parcel.writeParcelable(snapshot, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SnapshotInfo> {
        override fun createFromParcel(parcel: Parcel): SnapshotInfo {
            return SnapshotInfo(parcel)
        }

        override fun newArray(size: Int): Array<SnapshotInfo?> {
            return arrayOfNulls(size)
        }
    }
}
