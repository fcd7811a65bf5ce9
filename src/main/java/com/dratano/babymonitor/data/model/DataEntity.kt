/*
 * Defines the closed set of value types the data layer passes around: accounts and tokens, cameras
 * with their attached APU devices, firmware and property records, events, previews, baby moments
 * and privacy settings. Every type extends DataEntity, so a when over a DataEntity value can name
 * each subclass without an else branch. Several types also implement ErrorInfo, so their
 * messageCode and message can be read through that interface as well as by name. Most fields are
 * vals; the vars on DeviceCamera, CameraWithDevices, DeviceApu and BabyMomentVideo let holders
 * fill in or update values after construction.
 */
package com.dratano.babymonitor.data.model

import com.dratano.babymonitor.logger.model.ErrorInfo
import com.google.gson.annotations.SerializedName
import java.io.InputStream

/**
 * Being sealed lets the compiler know the complete set of subclasses, so when expressions over
 * DataEntity can be exhaustive.
 */
@Suppress("unused")
sealed class DataEntity {

    /**
     * messageCode and message default to 0 and an empty string, so a User built without them
     * carries no status text; fullName is the only nullable field.
     */
    data class User(
        val isMarketingAllowed: Boolean,
        val isMarketingCanBeShown: Boolean,
        val isTermsOfUseConsented: Boolean,
        val isPrivacyPolicyConsented: Boolean,
        val tekUserId: String,
        val deviceTokenId: String,
        val email: String,
        val changePwd: Boolean,
        val cydeniaPassword: String,
        val djdUserId: String,
        val eventDeleteTime: Int,
        val djdRoleCode: String,
        val isEmailVerify: Boolean,
        val fullName: String?,
        val messageCode: Int = 0,
        val message: String = ""
    ) : DataEntity()

    /**
     * failAttempts defaults to 0 and errorDescription to null when not supplied.
     */
    data class Token(
        val accessToken: String,
        val refreshToken: String,
        val serverId: Int,
        val scope: String,
        val tokenType: String,
        val expiresAt: Long,
        val failAttempts: Int = 0,
        val errorDescription: String? = null,
        val messageCode: Int = 0,
        val message: String = ""
    ) : DataEntity()

    data class AccessKey(
        val type: Int,
        val key: String
    ) : DataEntity()

    /**
     * Unlike User, every field here is required, including messageCode and message, and fullName
     * is non-null.
     */
    data class SignUpUser(
        val tekUserId: String,
        val email: String,
        val cydeniaPassword: String,
        val fullName: String,
        val djdUserId: String,
        val messageCode: Int,
        val eventDeleteTime: Int,
        val djdRoleCode: String,
        val message: String,
        val isEmailVerify: Boolean,
        val passwordExpiry: String
    ) : DataEntity()

    data class VerificationResponse(
        val cydeniaUserId: String,
        val cydeniaPassword: String,
        val message: String,
        val messageCode: Int
    ) : DataEntity()

    data class ResponseMessage(
        val messageCode: Int,
        val message: String
    ) : DataEntity()

    /**
     * Every field has a default, so CameraStatus() with no arguments is valid and holds an empty
     * camerasProvisioned list and null errorDescription and error.
     */
    data class CameraStatus(
        val camerasProvisioned: List<CameraProvisioned> = listOf(),
        val messageCode: Int = 0,
        val message: String = "",
        val errorDescription: String? = null,
        val error: String? = null
    ) : DataEntity()

    /**
     * provisioned is a String rather than a Boolean, so callers compare its text.
     */
    data class CameraProvisioned(
        val provisioned: String,
        val productSerialNumber: String
    ) : DataEntity()


    /**
     * The list has no default and must always be supplied, unlike the status fields.
     */
    data class CamerasWithDevices(
        val camerasWithDevices: List<CameraWithDevices>,
        val messageCode: Int = 0,
        val message: String = ""
    ): DataEntity()


    /**
     * The trailing vars can change after construction. A data class includes them in equals and
     * hashCode, so mutating an instance used as a hash map key or held in a hash set changes its
     * hash and breaks lookups. tekTokenExpiresAt defaults to 0 and isCurrentUserOwner to false.
     */
    data class DeviceCamera(
        val status: String,
        val sendNotification: Boolean,
        val accessProvidedBy: String,
        val accessSince: Long,
        val cameraAuthKey: String,
        val displayImage: String,
        val displayName: String,
        val productFirmwareVersion: String,
        val wifiName: String,
        val djgUserId: String,
        val active: Boolean,
        val cydeniaUserId: String,
        val productCode: String,
        val productUserId: String,
        val cydeniaPassword: String,
        val productSerialNo: String,
        val djgRoleCode: String,
        val pairedProductId: String,
        val cydeniaInfo: String,
        val messageCode: Int = 0,
        val message: String = "",
        var productUserSettings: String?,
        var tekCameraInfo: String? = "",
        var tekToken: String? = "",
        var tekTokenExpiresAt: Long = 0L,
        var isCurrentUserOwner: Boolean = false,
    ) : DataEntity()


    /**
     * apuDevices starts as null, so callers must handle null and an empty list as distinct states;
     * as a MutableList it can be changed in place once set.
     */
    data class CameraWithDevices(
        val camera: DeviceCamera,
        var apuDevices: MutableList<DeviceApu>? = null,
    ) : DataEntity()

    /**
     * userId, tekToken, batteryLevel and onlineStatus are vars. batteryLevel and onlineStatus
     * default to empty strings and have the same names and types as ApuInfo's fields; messageCode
     * and message satisfy ErrorInfo.
     */
    data class DeviceApu(
        var userId: String,
        val parentId: String,
        val active: Boolean,
        val productCode: String,
        val productSerialNo: String,
        val productSettings: String? = "",
        val parentSerialNo: String,
        val pairedProductId: String,
        var tekToken: String? = "",
        var batteryLevel: String = "",
        var onlineStatus: String = "",
        override val messageCode: Int = 0,
        override val message: String = "",
    ) : DataEntity(), ErrorInfo


    /**
     * thumbnailUrl and parentDeviceId are optional and default to null; every other field is
     * required.
     */
    data class TekDevice(
        val status: String,
        val thumbnailUrl: String? = null,
        val name: String,
        val parentDeviceId: String? = null,
        val identifier: String,
        val type: String
    ) : DataEntity()


    data class CameraFwInfo(
        val platform: String,
        val currentVersion: String,
        val availableVersions: List<String>,
    ) : DataEntity()

    /**
     * This has the same eight field names and types as TekDeviceProperty but is a separate type,
     * so one cannot be passed where the other is expected without conversion.
     */
    data class CameraMinFw(
        val createdAt: Long,
        val name: String,
        val updatedAt: Long,
        val syncCompletedAt: Long,
        val syncRequestedAt: Long,
        val type: String,
        val syncSuccessful: Int,
        val value: String,
    ) : DataEntity()

    /**
     * Implements ErrorInfo with no defaults, so messageCode and message must always be supplied.
     */
    data class CameraFwStatus(
        val djguserid: String,
        val devicestate: String,
        override val messageCode: Int,
        override val message: String,
    ) : DataEntity(), ErrorInfo

    /**
     * isUpdateAvailable and isDeviceAccessAvailable are Strings while isInProgress is a Boolean;
     * severity is the only nullable field.
     */
    data class ManualFwUpdateStatus(
        val djguserid: String,
        val isUpdateAvailable: String,
        val fwVersion: String,
        val isInProgress: Boolean,
        val isDeviceAccessAvailable: String,
        val productSerialNo: String,
        val productFwVersion: String,
        val deviceState: String,
        val severity: String?,
        override val messageCode: Int,
        override val message: String,
    ) : DataEntity(), ErrorInfo

    data class CustomerSupportInfo(
        val fields: CustomerSupportFields,
        override val messageCode: Int = 0,
        override val message: String = ""
    ) : DataEntity(), ErrorInfo

    /**
     * SerializedName maps each lowercase JSON key to its property, so Gson reads faqlink into
     * faqLink and callus into callPhoneNumber. Renaming a property does not affect parsing, but
     * changing an annotation value changes which key is read.
     */
    data class CustomerSupportFields(
        @SerializedName("faqlink") val faqLink: String,
        @SerializedName("troubleshoot") val troubleshootLink: String,
        @SerializedName("sendmessage") val messagePhoneNumber: String,
        @SerializedName("callus") val callPhoneNumber: String
    ) : DataEntity()

    /**
     * totalMembers is required and separate from members.size; nothing here keeps the two equal.
     */
    data class MemberList(
        val members: List<Member> = listOf(),
        val totalMembers: Int,
        override val messageCode: Int = 0,
        override val message: String = ""
    ) : DataEntity(), ErrorInfo

    data class Member(
        val firstName: String,
        val userId: String,
        val status: String,
        val email: String,
        val createdBy: String,
        val productSerId: String,
        val productSerialNo: String,
        val role: String,
        val lastName: String
    ) : DataEntity()


    /**
     * djUserIds is the only nullable field, so readers must handle a missing list.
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
    ) : DataEntity()

    /**
     * truncated travels with the list so callers can tell whether events holds every result.
     */
    data class Events(
            val truncated: Boolean,
            val events: List<Event>
    ) : DataEntity()

    data class EventPreview(
            val contiguous: Int,
            val url: String,
            val utcTime: Long,
            val productNo: String,
            val key: String,
            val duration: Int,
            val id: Long
    ) : DataEntity()

    /**
     * Same shape as Events: a list plus a truncated flag.
     */
    data class EventPreviews(
            val previews: List<EventPreview>,
            val truncated: Boolean
    ) : DataEntity()

    data class BabyMoment(
        val cameraProductNo: String,
        val source: String,
        val imageUrl: String,
        val startTimeSec: Long,
        val endTimeSec: Long,
        val type: String,
        val isMemberMoment: Boolean,
        val videoUrl: String,
        val localVideoUri: String
    ) : DataEntity()

// Nested data entity classes, which wrap Firebase token updates, baby moment videos, video bytes,
// local video URIs, APU info and device properties.
    data class FirebaseTokenUpdated(
        val deviceTokenId: String,
        val email: String,
        val isPasswordChanged: Boolean,
        val fullName: String? = "",
        val isEmailVerified: String,
        val messageCode: Int = 0,
        val message: String = "",
    ) : DataEntity()

    /**
     * cameraProductNo is a var and can be reassigned after construction; the other fields are
     * fixed.
     */
    data class BabyMomentVideo(
        var cameraProductNo: String,
        val utcTimeSec: Long,
        val url: String,
        val messageCode: Int = 0,
        val message: String = "",
    ) : DataEntity()

    /**
     * InputStream does not override equals, so two VideoBytes are equal only when they hold the
     * same stream object and the same contentLength.
     */
    data class VideoBytes(
        val inputStream: InputStream,
        val contentLength: Long,
    ) : DataEntity()

    data class BabyMomentLocalVideoUri(
        val productSerialNo: String,
        val startTime: Long,
        val uri: String,
    ) : DataEntity()

    data class ApuInfo(
        val serialNo: String,
        val batteryLevel: String,
        val onlineStatus: String,
    ) : DataEntity()

    /**
     * Carries one property under a messageId; DevicePropertyList below carries several under one.
     */
    data class DeviceProperty(
        val messageId: String,
        val property: TekDeviceProperty,
    ) : DataEntity()

    data class DevicePropertyList(
        val messageId: String,
        val properties: List<TekDeviceProperty>
    ) : DataEntity()

    data class TekDeviceProperty(
        val createdAt: Long,
        val name: String,
        val updatedAt: Long,
        val syncCompletedAt: Long,
        val syncRequestedAt: Long,
        val type: String,
        val syncSuccessful: Int,
        val value: String
    ) : DataEntity()

    data class PrivacyType(
        val type: String,
        val agree: Boolean
    ) : DataEntity()

    /**
     * result defaults to an empty list but is nullable, so both null and empty can reach callers.
     */
    data class PrivacyPreferences(
        val result: List<PrivacyType>? = emptyList(),
        override val messageCode: Int = 0,
        override val message: String = ""
    ) : DataEntity(), ErrorInfo
}
