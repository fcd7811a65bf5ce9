/*
 * A Parcelable holder for a camera's serial number, name and optional TEK token. The fields are
 * written and read one by one, so it can be passed between Android components.
 */
package com.dratano.babymonitor.ui.apu_settings.models

import android.os.Parcel
import android.os.Parcelable

data class CameraShortInfo(
    val cameraSerialNo: String,
    val cameraName: String,
    val tekToken: String?
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them. A null serial or name read back
     * becomes an empty string, while tekToken stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cameraSerialNo)
        parcel.writeString(cameraName)
        parcel.writeString(tekToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CameraShortInfo> {
        override fun createFromParcel(parcel: Parcel): CameraShortInfo {
            return CameraShortInfo(parcel)
        }

        override fun newArray(size: Int): Array<CameraShortInfo?> {
            return arrayOfNulls(size)
        }
    }
}
