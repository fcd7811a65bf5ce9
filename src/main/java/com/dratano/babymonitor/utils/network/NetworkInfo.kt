/*
 * Holds two network flags, internet reachable and mobile data in use, and makes the pair
 * Parcelable so it can travel in Intents or saved state. The defaults describe a connected,
 * non-mobile link.
 */
package com.dratano.babymonitor.utils.network

import android.os.Parcel
import android.os.Parcelable

data class NetworkInfo(val isInternetAvailable: Boolean = true, val isMobileInternetIsUsed: Boolean = false) :
    Parcelable {

    /**
     * Reads both flags back in the same order writeToParcel writes them; any nonzero byte counts
     * as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isInternetAvailable) 1 else 0)
        parcel.writeByte(if (isMobileInternetIsUsed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NetworkInfo> {
        override fun createFromParcel(parcel: Parcel): NetworkInfo {
            return NetworkInfo(parcel)
        }

        override fun newArray(size: Int): Array<NetworkInfo?> {
            return arrayOfNulls(size)
        }
    }

}
