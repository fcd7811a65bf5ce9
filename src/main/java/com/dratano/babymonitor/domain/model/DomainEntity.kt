/*
 * Declares the app's domain model as one sealed hierarchy: every result type is a data class
 * nested in DomainEntity, so a `when` over a DomainEntity can be exhaustive without an else
 * branch. The types group around tokens and access keys, the user account, camera status and
 * firmware, members, events and previews, baby moments and their video, device properties and
 * privacy preferences. Some types carry `messageCode` and `message` through ErrorInfo, and some
 * carry them only as plain fields. All state is immutable except one property, and no method
 * beyond the generated data-class members is defined.
 */
package com.dratano.babymonitor.domain.model

import com.google.gson.annotations.SerializedName
import com.dratano.babymonitor.logger.model.ErrorInfo
import com.dratano.babymonitor.ui.apu_settings.models.DomainBatteryLevel
import com.dratano.babymonitor.ui.apu_settings.models.DomainDeviceStatus
import java.io.InputStream
import java.io.Serializable

/**
 * Being sealed, new subtypes can only be added here, and adding one makes existing exhaustive
 * `when` expressions over DomainEntity fail to compile until they handle it.
 */
sealed class DomainEntity {


    /**
     * Holds nothing but an ErrorInfo code and text, so it can stand for an outcome that has no
     * payload.
     */
    data class ResponseMessage(
        override val messageCode: Int,
        override val message: String
    ) :
        DomainEntity(), ErrorInfo

    data class AccessKey(
        val type: Int,
        val key: String
    ) : DomainEntity()

    /**
     * The explicit SerializedName keys match the property names, so renaming a property keeps the
     * Gson JSON key unchanged. Serializable works here because both fields are Strings.
     */
    data class TekAccessKey(
        @SerializedName("clientID")
        val clientID: String,
        @SerializedName("clientSecret")
        val clientSecret: String
    ) : DomainEntity(), Serializable

    /**
     * `isTokenAlive` is stored beside `expiresAt` and is not computed from it, so updating one
     * means building a new instance with copy() and setting both. `failAttempts` starts at 0 and
     * `errorDescription` at null, so a successful token needs only the first seven arguments.
     */
    data class Token constructor(
        val accessToken: String,
        val refreshToken: String,
        val serverId: Int,
        val scope: String,
        val tokenType: String,
        val expiresAt: Long,
        val isTokenAlive: Boolean,
        val failAttempts: Int = 0,
        val errorDescription: String? = null,
        override val messageCode: Int = 0,
        override val message: String = "",
    ) : DomainEntity(), ErrorInfo

    data class CameraTekToken(
        val accessToken: String,
        val expiresAt: Long
    ) : DomainEntity()

    /**
     * Pairs the two tokens as one value; `dorelToken` and `tekToken` have the same Token type, so
     * only the parameter name tells them apart.
     */
    data class Tokens(
        val dorelToken: Token,
        val tekToken: Token
    ) : DomainEntity()

    /**
     * Has `messageCode` and `message` but does not implement ErrorInfo, so it can't be passed
     * where an ErrorInfo is expected. The same holds for SignUpResponse, CameraStatus,
     * FirebaseTokenUpdated and BabyMomentVideo.
     */
    data class User(
        val isMarketingAllowed: Boolean,             //Marketing Agree status

        val isMarketingCanBeShown: Boolean,          //Marketing link info

        val isTermsOfUseConsented: Boolean,          //User has approved the terms of use

        val isPrivacyPolicyConsented: Boolean,       //User has approved the privacy policy

        val tekUserId: String,                       //Tek User Account Id

        val deviceTokenId : String,                  //Device Token Id

        val email: String,                           //User Login Email

        val changePwd: Boolean,                      //Changed Password

        val cydeniaPassword: String,                //User password

        val djdUserId: String,                       //Device Account User Id

        val eventDeleteTime: Int,                    //Event delete timing

        val djdRoleCode: String,                     //Device Account Role Code

        val isEmailVerify: Boolean,                  //User Email verification status

        val fullName: String?,

        val messageCode: Int = 0,

        val message: String = ""
    ) : DomainEntity()

    data class SignUpResponse(
        val tekUserId: String,
        val email: String,
        val cydeniaPassword: String,
        val fullName: String,
        val djdUserId: String,
        val messageCode: Int,
        val eventDeleteTime: Int,
        val djdRoleCode: String,
        val message: String,
        val isEmailVerify: Boolean ,
        val passwordExpiry:String

    ) : DomainEntity()

    data class VerificationResponse(
        val tekUserId: String,
        val cydeniaPassword: String,
        override val message : String,
        override val messageCode: Int
    ):DomainEntity(), ErrorInfo

    /**
     * Every parameter has a default, so `CameraStatus()` yields an empty list with code 0 and null
     * error fields.
     */
    data class CameraStatus(
        val camerasProvisioned: List<CameraProvisioned> = emptyList(),
        val messageCode: Int = 0,
        val message: String = "",
        val errorDescription: String? = null,
        val error: String? = null

    ) : DomainEntity()

    data class CameraProvisioned(
        val provisioned: String,
        val productSerialNumber: String
    ) : DomainEntity()

    data class CameraFwInfo(
        val platform: String,
        val currentVersion: String,
        val availableVersions: List<String>
    ) : DomainEntity()

    /**
     * Has the same fields as TekDeviceProperty, but data-class equals also compares the class, so
     * a CameraMinFw never equals a TekDeviceProperty with identical values.
     */
    data class CameraMinFw(
        val createdAt: Long,
        val name: String,
        val updatedAt: Long,
        val syncCompletedAt: Long,
        val syncRequestedAt: Long,
        val type: String,
        val syncSuccessful: Int,
        val value: String
    ) : DomainEntity()

    data class CameraFwStatus(
        val djguserid: String,
        val devicestate: String,
        override val messageCode: Int,
        override val message: String
    ) : DomainEntity(), ErrorInfo

    data class ManualFwUpdateStatus(
        val djguserid: String,
        val isUpdateAvailable: Boolean,
        val fwVersion: String,
        val isInProgress: Boolean,
        val isDeviceAccessAvailable: Boolean,
        val productSerialNo: String,
        val productFwVersion: String,
        val deviceState: String,
        val severity: String?,
        override val messageCode: Int,
        override val message: String
    ) : DomainEntity(), ErrorInfo

    data class CustomerSupportInfo(
        val faqLink: String,
        val troubleShootLink: String,
        val messagePhoneNumber: String,
        val callPhoneNumber: String,
        override val messageCode: Int,
        override val message: String
    ) : DomainEntity(), ErrorInfo

    /**
     * `totalMembers` is passed in and is not derived from `members.size`, so the two can differ.
     */
    data class MemberList(
        val members: List<Member> = emptyList(),
        val totalMembers: Int,
        override val messageCode: Int = 0,
        override val message: String = ""
    ) : DomainEntity(), ErrorInfo

    /**
     * All parameters default to "", so Kotlin also generates a no-argument constructor for this
     * class.
     */
    data class Member(
        val firstName: String = "",
        val userId: String = "",
        val status: String = "",
        val email: String = "",
        val createdBy: String = "",
        val productSerId: String = "",
        val productSerialNo: String = "",
        val role: String = "",
        val lastName: String = ""
    ) : DomainEntity()

    /**
     * `djUserIds` is nullable, so callers must treat null separately from an empty list.
     */
    data class Event(
        val djUserIds: List<String>?,
        val utcTime: Long,
        val subType: String,
        val id: Long,
        val sensitivity: Int,
        val type: String,
        val productNo: String,
        val dateAdded: Long
    ) : DomainEntity()

    /**
     * `truncated` is carried beside the list, so a caller can tell a partial list from a complete
     * one.
     */
    data class Events(
        val truncated: Boolean,
        val events: List<Event>
    ) : DomainEntity()

    data class EventPreview(
        val contiguous: Int,
        val url: String,
        val utcTime: Long,
        val productNo: String,
        val key: String,
        val duration: Int,
        val id: Long
    ) : DomainEntity()

    data class EventPreviews(
        val previews: List<EventPreview>,
        val truncated: Boolean
     ) : DomainEntity()


    /**
     * Both bounds are in seconds. For example, a moment from 1000 to 1030 spans 30 seconds.
     */
    data class BabyMomentBaseInfo(
        val startTimeSec: Long,      // Start time in seconds
        val endTimeSec: Long,        // End time in seconds
        val type: String,            // Moment Type
        val isMemberMoment: Boolean  // Property to check if the moment is from the member
    ) : DomainEntity()

    /**
     * Time range, type and member flag live in `baseInfo`, so two moments compare equal only when
     * their base info also matches.
     */
    data class BabyMoment(
        val baseInfo: BabyMomentBaseInfo, // Base info property
        val cameraProductNo: String ,
        val source: String,
        val imageUrl : String ,
        val videoUrl : String? ,                     // null when there is no video
        val localVideoUri : String?              // null when there is no local video
    ) : DomainEntity()

    /**
     * `IsEmailVerified` is a String, unlike the Boolean `isEmailVerify` in User. `fullName` is
     * nullable but defaults to "".
     */
    data class FirebaseTokenUpdated(
        val deviceTokenId: String,
        val email: String,                          //User Login Email
        val isPasswordChanged: Boolean,
        val fullName: String? = "",
        val IsEmailVerified: String,
        val messageCode: Int = 0,
        val message: String = ""
    ) : DomainEntity()



    data class TokenAccessInfo(
        val tokens: Tokens,
        val tekAccessKey: TekAccessKey
    ) : DomainEntity()

    
    /**
     * Holds a stream reference rather than bytes. equals and hashCode compare that reference, and
     * nothing here closes the stream.
     */
    data class VideoBytes(
        val inputStream: InputStream? = null,
        val contentLength: Long
    ) : DomainEntity()

    /**
     * `cameraProductNo` is the only `var` in the hierarchy. It takes part in hashCode, so changing
     * it after the object is stored in a hashed collection makes it unfindable there.
     */
    data class BabyMomentVideo(
        var cameraProductNo: String,
        val utcTimeSec: Long,
        val url: String,
        val messageCode: Int = 0,
        val message: String = "",
       ) : DomainEntity()

    data class BabyMomentLocalVideoUri(
        val productSerialNo : String ,
        val startTime : Long ,
        val uri : String
    ) : DomainEntity()

    data class ApuInfo(
        val serialNo : String ,
        val batteryLevel: DomainBatteryLevel,
        val onlineStatus : DomainDeviceStatus
    ) : DomainEntity()


    /**
     * `messageId` goes with a single property, while DevicePropertyList carries one `messageId`
     * for a whole list.
     */
    data class DeviceProperty(
        val messageId : String ,
        val property: TekDeviceProperty
    ) : DomainEntity()

    data class DevicePropertyList(
        val messageId : String ,
        val properties: List<TekDeviceProperty>
    ) : DomainEntity()

    data class TekDeviceProperty(
        val createdAt: Long,
        val name: String,
        val updatedAt: Long,
        val syncCompletedAt: Long,
        val syncRequestedAt: Long,
        val type: String,
        val syncSuccessful: Int,
        val value: String
    ) : DomainEntity()

    /**
     * `result` defaults to an empty list but its type is nullable, so readers must still handle
     * null.
     */
    data class PrivacyPreferences(
        val result : List<PrivacyType>? = emptyList() ,
        override val messageCode: Int = 0,
        override val message: String = ""
    ) : DomainEntity(), ErrorInfo

    data class PrivacyType(
        val type : String ,
        val agree : Boolean
    ) : DomainEntity()

}
