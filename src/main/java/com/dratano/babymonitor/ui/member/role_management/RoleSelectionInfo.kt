/*
 * Carries a camera's serial number and name, a member's email and a preselected role between
 * screens as a Parcelable, storing the role as its numeric id.
 */
package com.dratano.babymonitor.ui.member.role_management

import android.os.Parcel
import android.os.Parcelable
import com.dratano.babymonitor.enums.Role

data class RoleSelectionInfo(
    val cameraSerialNo: String,
    val cameraName: String,
    val memberEmail: String,
    val preselectedRole: Role
) : Parcelable {

    /**
     * Reads fields in the exact order writeToParcel writes them; a null string becomes an empty
     * one, and the role is rebuilt from its int id through Role.fromId.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        Role.fromId(parcel.readInt())
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cameraSerialNo)
        parcel.writeString(cameraName)
        parcel.writeString(memberEmail)
        parcel.writeInt(preselectedRole.id)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RoleSelectionInfo> {
        override fun createFromParcel(parcel: Parcel): RoleSelectionInfo {
            return RoleSelectionInfo(parcel)
        }

        override fun newArray(size: Int): Array<RoleSelectionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
