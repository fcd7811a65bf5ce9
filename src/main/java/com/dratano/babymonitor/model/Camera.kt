/*
 * Carries a paired camera's user, product, serial and display details between Android components
 * through a Parcel. The parcel constructor reads the five strings in the same order that
 * writeToParcel writes them, and CREATOR lets the platform rebuild instances.
 */
package com.dratano.babymonitor.model

import android.os.Parcel
import android.os.Parcelable

data class Camera(
    val djgUserId: String,
    val pairedProductId: String,
    val productSerialNo: String,
    val displayName: String,
    val displayImage: String
) : Parcelable {
    /**
     * A null read becomes an empty string, so every field stays non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(djgUserId)
        parcel.writeString(pairedProductId)
        parcel.writeString(productSerialNo)
        parcel.writeString(displayName)
        parcel.writeString(displayImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Camera> {
        override fun createFromParcel(parcel: Parcel): Camera {
            return Camera(parcel)
        }

        override fun newArray(size: Int): Array<Camera?> {
            return arrayOfNulls(size)
        }
    }
}
