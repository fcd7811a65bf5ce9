/*
 * Describes one camera for the monitoring screens and makes it Parcelable. The secondary
 * constructor reads fields in exactly the order writeToParcel writes them, and the CREATOR
 * companion rebuilds instances from a Parcel.
 */
package com.dratano.babymonitor.ui.baby_monitoring.model

import android.os.Parcel
import android.os.Parcelable
import com.dratano.babymonitor.enums.CameraConnectionStatus

data class CameraInfo(
    val cameraProductNo: String,
    val previewUrl: String,
    val cameraName: String,
    val fwVersion: String,
    val userRole: String,
    val tekCredentials: TekCredentials,
    val videoQuality: String,
    val cameraStatus: CameraConnectionStatus,
    val isCameraOwner: Boolean,
    val isStandbyModeEnabled: Boolean
) : Parcelable {

    /**
     * Read order must mirror writeToParcel. A null string comes back empty, and the nested
     * credentials must be present or the !! throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readParcelable(TekCredentials::class.java.classLoader)!!,
        parcel.readString() ?: "",
        CameraConnectionStatus.from(parcel.readString()),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cameraProductNo)
        parcel.writeString(previewUrl)
        parcel.writeString(cameraName)
        parcel.writeString(fwVersion)
        parcel.writeString(userRole)
        parcel.writeParcelable(tekCredentials, flags)
        parcel.writeString(videoQuality)
        // Only the status string is written, so the enum travels as its status value.
        parcel.writeString(cameraStatus.status)
        // Booleans are stored as bytes 1 and 0. Reading treats any nonzero byte as true.
        parcel.writeByte(if (isCameraOwner) 1 else 0)
        parcel.writeByte(if (isStandbyModeEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android Parcelable machinery finds it as the class's static creator.
     */
    companion object CREATOR : Parcelable.Creator<CameraInfo> {
        override fun createFromParcel(parcel: Parcel): CameraInfo {
            return CameraInfo(parcel)
        }

        override fun newArray(size: Int): Array<CameraInfo?> {
            return arrayOfNulls(size)
        }
    }
}
