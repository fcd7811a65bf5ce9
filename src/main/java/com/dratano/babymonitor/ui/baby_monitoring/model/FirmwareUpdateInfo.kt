/*
 * Identifies a firmware update for one camera and makes it Parcelable. Fields are written and read
 * in the order tekToken, cameraProductNo, newFwVersion.
 */
package com.dratano.babymonitor.ui.baby_monitoring.model

import android.os.Parcel
import android.os.Parcelable

data class FirmwareUpdateInfo(
    val tekToken: String?,
    val cameraProductNo: String,
    val newFwVersion: String = ""
) : Parcelable {

    /**
     * tekToken stays nullable through a round trip. A null product number or version is read back
     * as an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tekToken)
        parcel.writeString(cameraProductNo)
        parcel.writeString(newFwVersion)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FirmwareUpdateInfo> {
        override fun createFromParcel(parcel: Parcel): FirmwareUpdateInfo {
            return FirmwareUpdateInfo(parcel)
        }

        override fun newArray(size: Int): Array<FirmwareUpdateInfo?> {
            return arrayOfNulls(size)
        }
    }
}
