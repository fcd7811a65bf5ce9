/*
 * Holds a user name and password pair that Gson maps from the JSON keys localRTSPUserName and
 * localRTSPPassword, and that Parcelable lets pass between Android components as two strings.
 */
package com.dratano.babymonitor.ui.baby_monitoring.live_stream

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LocalRtspCredentials(
    @SerializedName("localRTSPUserName")
    val localRtspUserName: String,
    @SerializedName("localRTSPPassword")
    val localRtspPassword: String
) : Parcelable {

    /**
     * Reads the strings in the order writeToParcel writes them, user name then password; a null
     * read becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(localRtspUserName)
        parcel.writeString(localRtspPassword)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocalRtspCredentials> {
        override fun createFromParcel(parcel: Parcel): LocalRtspCredentials {
            return LocalRtspCredentials(parcel)
        }

        override fun newArray(size: Int): Array<LocalRtspCredentials?> {
            return arrayOfNulls(size)
        }
    }
}
