/*
 * Camera login credentials and token, with optional local RTSP credentials. They are written to
 * and read from a Parcel in declaration order, which both sides must keep.
 */
package com.dratano.babymonitor.ui.baby_monitoring.model

import android.os.Parcel
import android.os.Parcelable
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LocalRtspCredentials

data class TekCredentials(
    val tekUserId: String,
    val tekPassword: String,
    val tekToken: String,
    val localRtspCredentials: LocalRtspCredentials?
) : Parcelable {

    /**
     * Missing strings are read back as empty. The RTSP credentials may be null, since
     * writeParcelable writes a null marker and readParcelable returns null for it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readParcelable(LocalRtspCredentials::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tekUserId)
        parcel.writeString(tekPassword)
        parcel.writeString(tekToken)
        parcel.writeParcelable(localRtspCredentials, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TekCredentials> {
        override fun createFromParcel(parcel: Parcel): TekCredentials {
            return TekCredentials(parcel)
        }

        override fun newArray(size: Int): Array<TekCredentials?> {
            return arrayOfNulls(size)
        }
    }
}
