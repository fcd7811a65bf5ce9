/*
 * Defines the JSON bodies the app sends to the remote API as one sealed hierarchy, so a `when`
 * over an ApiRequest can be checked for exhaustiveness. Each subtype is an immutable data class,
 * and Gson's SerializedName maps each constructor property to its JSON key, which lets Kotlin
 * names differ from wire names. Key casing varies between request types: some bodies use lowercase
 * keys and others use camelCase, so a key must be copied exactly when a body is added or changed.
 * Several types nest other values: lists of role entries, settings objects from ApiResponse, or a
 * raw Gson JsonArray.
 */
package com.dratano.babymonitor.remote.model

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonArray

// Request bodies sent to the remote API.
sealed class ApiRequest {

    /**
     * Carries login credentials plus client identity; the snake_case keys such as grant_type and
     * client_id follow OAuth 2.0 token parameter names, and no field has a default, so the caller
     * supplies grant type and scope.
     */
    data class Token(
        @SerializedName("username") val userName: String,
        @SerializedName("password") val password: String,
        @SerializedName("client_id") val clientId: String,
        @SerializedName("client_secret") val clientSecret: String,
        @SerializedName("grant_type") val grantType: String,
        @SerializedName("scope") val scope: String
    ) : ApiRequest()

    /**
     * Login body that also reports the current device (token, OS, OS version, type, name); its
     * keys are lowercase with no separators, unlike the camelCase keys of RegistrationBody.
     */
    data class LogUser(
        @SerializedName("email") val email: String,
        @SerializedName("password") val password: String,
        @SerializedName("devicename") val deviceName: String,
        @SerializedName("deviceos") val deviceOs: String,
        @SerializedName("deviceosversion") val deviceOsVersion: String,
        @SerializedName("devicetoken") val deviceToken: String,
        @SerializedName("devicetype") val deviceType: String,
        @SerializedName("productcode") val productCode: String,
        @SerializedName("appversion") val appVersion: String,
        @SerializedName("language") val language: String
    ) : ApiRequest()


    /**
     * verificationCodeType defaults to "VEREMAIL" but sits before deviceToken, so a Kotlin caller
     * that omits it must name deviceToken; for example Verification(email = e, productCode = p,
     * verificationCode = c, deviceToken = t) emits "verificationcodetype":"VEREMAIL".
     */
    data class Verification(
        @SerializedName("email") val email: String,
        @SerializedName("productcode") val productCode: String,
        @SerializedName("verificationcode") val verificationCode: String,
        @SerializedName("verificationcodetype") val verificationCodeType: String = "VEREMAIL",
        @SerializedName("devicetoken") val deviceToken: String,
    ) : ApiRequest()

    /**
     * The default code type here is "PWDEMAIL", not the "VEREMAIL" of Verification, so a caller
     * needing the other value must pass it; when the default is kept, language and productCode
     * must be passed by name.
     */
    data class ResendVerification(
        @SerializedName("email") val email: String,
        @SerializedName("verificationcodetype") val verificationCodeType: String = "PWDEMAIL",
        @SerializedName("language") val language: String,
        @SerializedName("productcode") val productCode: String
    ) : ApiRequest()

    /**
     * Uses camelCase keys (saltKey, productCode, deviceToken) rather than the lowercase keys of
     * LogUser, so the two bodies cannot share a key layout; termsAndConditions is written as a
     * JSON boolean.
     */
    data class RegistrationBody(
        @SerializedName("email") val email: String,
        @SerializedName("password") val password: String,
        @SerializedName("saltKey") val saltKey: String,
        @SerializedName("productCode") val productCode: String,
        @SerializedName("deviceToken") val deviceToken: String,
        @SerializedName("deviceOs") val deviceOs: String,
        @SerializedName("deviceOsVersion") val deviceOsVersion: String,
        @SerializedName("deviceType") val deviceType: String,
        @SerializedName("deviceName") val deviceName: String,
        @SerializedName("termsAndConditions") val termsAndConditions: Boolean,
        @SerializedName("language") val language: String,
        @SerializedName("appVersion") val appVersion: String,
        @SerializedName("uniqueDeviceNumber") val uniqueDeviceNumber: String
    ) : ApiRequest()

    /**
     * Shares the "PWDEMAIL" default with ResendVerification and, like Verification, puts the
     * defaulted field before required ones, so password and deviceToken must be named when the
     * type is omitted.
     */
    data class ResetPassword(
        @SerializedName("email")
        val email: String,
        @SerializedName("verificationcode")
        val verificationCode: String,
        @SerializedName("verificationcodetype")
        val verificationCodeType: String = "PWDEMAIL",
        @SerializedName("password")
        val password: String,
        @SerializedName("devicetoken")
        val deviceToken: String
    ) : ApiRequest()

    /**
     * productSerialNumbers is written as a JSON array of strings under productserialnos; an empty
     * list produces [] rather than dropping the key.
     */
    data class UserCameraStatus(
        @SerializedName("language")
        val language: String,
        @SerializedName("djguserid")
        val djguserid: String,
        @SerializedName("productserialnos")
        val productSerialNumbers: List<String>
    ) : ApiRequest()

    /**
     * userSettings becomes a nested JSON object built from ApiResponse.UserSettings' own field
     * mapping, so changes to that class also change this body; displayImage defaults to "Default"
     * and productCode follows it, so productCode must be named when the default is kept.
     */
    data class AddCamera(
        @SerializedName("displayname")
        val displayName: String,
        @SerializedName("tekaccesstoken")
        val tekaccessToken: String,
        @SerializedName("language")
        val language: String,
        @SerializedName("djguserid")
        val djgUserId: String,
        @SerializedName("tekauthkey")
        val tekAuthKey: String,
        @SerializedName("productserialno")
        val productSerialNo: String,
        @SerializedName("devicetoken")
        val deviceToken: String,
        @SerializedName("wifiname")
        val wifiName: String,
        @SerializedName("productusersetting")
        val userSettings: ApiResponse.UserSettings,
        @SerializedName("displayimage")
        val displayImage: String = "Default",
        @SerializedName("productcode")
        val productCode: String
    ) : ApiRequest()

    /**
     * Links a product to a parent device through both parentserialno and parentid; no field has a
     * default and none is nullable, so every key is sent.
     */
    data class AddApu(
        @SerializedName("djguserid")
        val djgUserId: String,
        @SerializedName("productserialno")
        val productSerialNo: String,
        @SerializedName("parentserialno")
        val parentSerialNo: String,
        @SerializedName("parentid")
        val parentId: String,
        @SerializedName("tekaccesstoken")
        val tekAccessToken: String,
        @SerializedName("productcode")
        val productCode: String
    ) : ApiRequest()

    /**
     * Property names differ from the keys: djdUserId goes out as djguserid and cameraSerial as
     * productserialno.
     */
    data class FirmwareStatus(
        @SerializedName("djguserid") val djdUserId: String,
        @SerializedName("productserialno") val cameraSerial: String
    ) : ApiRequest()

    /**
     * Same keys as FirmwareStatus plus fwversion, which carries the version string the caller
     * passes as requestedVersion.
     */
    data class ManualFirmwareStatus(
        @SerializedName("djguserid") val djdUserId: String,
        @SerializedName("productserialno") val cameraSerial: String,
        @SerializedName("fwversion") val requestedVersion: String
    ) : ApiRequest()

    /**
     * updateDate is a Long written as a bare JSON number; nothing here converts units, so the
     * caller must pass the unit the server expects.
     */
    data class DorelNotificationUpdatedFw(
        @SerializedName("djguserid") val djdUserId: String,
        @SerializedName("productserialno") val cameraSerial: String,
        @SerializedName("newversion") val newVersion: String,
        @SerializedName("updatedate") val updateDate: Long,
        @SerializedName("devicetoken") val deviceToken: String
    ) : ApiRequest()

    /**
     * productList becomes an array of objects, each carrying the productserialno and djgrolecode
     * keys of DeviceRole.
     */
    data class InviteMember(
        @SerializedName("djguserid") val userId: String,
        @SerializedName("email") val email: String,
        @SerializedName("devicetoken") val deviceToken: String,
        @SerializedName("productlist") val productList: List<DeviceRole>,
        @SerializedName("language") val language: String
    ) : ApiRequest()

    /**
     * Extends ApiRequest like the top-level bodies, but in this file it appears only as an element
     * of InviteMember's productList.
     */
    data class DeviceRole(
        @SerializedName("productserialno") val serialNo: String,
        @SerializedName("djgrolecode") val role: String
    ) : ApiRequest()

    /**
     * Same shape as InviteMember, except each list entry is a DeviceRoleUpdate, which adds an
     * action key per product.
     */
    data class UpdateMember(
        @SerializedName("djguserid") val userId: String,
        @SerializedName("email") val email: String,
        @SerializedName("devicetoken") val deviceToken: String,
        @SerializedName("productlist") val productList: List<DeviceRoleUpdate>,
        @SerializedName("language") val language: String
    ) : ApiRequest()

    
    /**
     * Sends the previous token under olddevicetoken and the current one under devicetoken, plus a
     * separate devicetokenid, alongside the same device descriptors that LogUser sends.
     */
    data class FirebaseToken(
        @SerializedName("djguserid") val djdUserId: String,
        @SerializedName("olddevicetoken") val oldDeviceToken: String,
        @SerializedName("productcode") val productCode: String,
        @SerializedName("devicetoken") val deviceToken: String,
        @SerializedName("deviceos") val deviceOs: String,
        @SerializedName("deviceosversion") val deviceOsVersion: String,
        @SerializedName("devicetype") val deviceType: String,
        @SerializedName("language") val language: String,
        @SerializedName("devicetokenid") val deviceTokenId: String
    ) : ApiRequest()

    /**
     * action is a free string; nothing here limits its values, so the accepted set is whatever the
     * server defines.
     */
    data class DeviceRoleUpdate(
        @SerializedName("productserialno") val serialNo: String,
        @SerializedName("djgrolecode") val role: String,
        @SerializedName("action") val action: String,
    ) : ApiRequest()

    /**
     * status is a plain string rather than an enum, so the caller must supply the exact text the
     * server expects.
     */
    data class UserAcceptance(
        @SerializedName("djguserid") val djdUserId: String,
        @SerializedName("pairedproductid") val pairedProductId: String,
        @SerializedName("devicetoken") val deviceToken: String,
        @SerializedName("status") val status: String,
    ): ApiRequest()

    /**
     * Uses camelCase keys like RegistrationBody and sends platform in addition to deviceOs, so
     * both keys appear in the body.
     */
    data class DeactivateDeviceToken(
        @SerializedName("deviceToken") val deviceToken: String,
        @SerializedName("userId") val userId: String,
        @SerializedName("language") val language: String,
        @SerializedName("appVersion") val appVersion: String,
        @SerializedName("platform") val platform: String,
        @SerializedName("deviceOs") val deviceOs: String,
        @SerializedName("deviceOsVersion") val deviceOsVersion: String,
        @SerializedName("deviceType") val deviceType: String,
        @SerializedName("deviceName") val deviceName: String,
        @SerializedName("productCode") val productCode: String
    ) : ApiRequest()

// Request bodies sent to the remote API.

    data class UpdateCameraInfo(
        @SerializedName("djguserid")
        val djgUserId: String,
        @SerializedName("pairedproductid")
        val pairedProductId: String,
        @SerializedName("productserialno")
        val productSerialNo: String,
        @SerializedName("displayName")
        val displayName: String,
        @SerializedName("displayimage")
        val displayImage: String = "",
        @SerializedName("devicetoken")
        val deviceToken: String
    ) : ApiRequest()

    /**
     * Sends the whole ApiResponse.UserSettings object under productusersetting, the same key
     * AddCamera uses, together with the tekaccesstoken.
     */
    data class UpdateCameraSettings(
        @SerializedName("djguserid")
        val djgUserId: String,
        @SerializedName("pairedproductid")
        val pairedProductId: String,
        @SerializedName("productserialno")
        val productSerialNo: String,
        @SerializedName("devicetoken")
        val deviceToken: String,
        @SerializedName("tekaccesstoken")
        val tekAccessToken: String,
        @SerializedName("productusersetting")
        val productUserSetting: ApiResponse.UserSettings
    ) : ApiRequest()

    /**
     * Reuses the productusersetting key from the camera bodies but fills it with
     * ApiResponse.ApuUserSettings, so the nested object's shape depends on which request type is
     * built.
     */
    data class UpdateApuSettings(
        @SerializedName("djguserid")
        val djgUserId: String,
        @SerializedName("productcode")
        val productCode: String,
        @SerializedName("productserialno")
        val productSerialNo: String,
        @SerializedName("parentserialno")
        val parentSerialNo: String,
        @SerializedName("parentid")
        val parentId: String,
        @SerializedName("tekaccesstoken")
        val tekAccessToken: String,
        @SerializedName("devicetoken")
        val deviceToken: String,
        @SerializedName("productusersetting")
        val productUserSettings: ApiResponse.ApuUserSettings
    ) : ApiRequest()

    /**
     * Identifies the camera by pairedproductid alone, without a serial number, and sends the new
     * network name under wifiname.
     */
    data class UpdateCameraWifi(
        @SerializedName("djguserid")
        val djdUserId: String,
        @SerializedName("pairedproductid")
        val pairedProductId: String,
        @SerializedName("wifiname")
        val wifiName: String,
        @SerializedName("devicetoken")
        val deviceToken: String
    ) : ApiRequest()


    /**
     * startTimeSec and endTimeSec go out unchanged as JSON numbers under startutc and endutc;
     * devToken is sent under the same devicetoken key that other bodies use for deviceToken.
     */
    data class RemoveAllEvents(
        @SerializedName("djguserid")
        val djdUserId: String,

        @SerializedName("productserialno")
        val productSerialNo: String,

        @SerializedName("startutc")
        val startTimeSec: Long,

        @SerializedName("endutc")
        val endTimeSec: Long,

        @SerializedName("language")
        val language: String,

        @SerializedName("devicetoken")
        val devToken: String
    ) : ApiRequest()

    /**
     * Carries the tekaccesstoken together with the serial number and product code; none of the
     * five fields has a default.
     */
    data class RemoveCamera(
        @SerializedName("djguserid")
        val djdUserId: String,

        @SerializedName("productcode")
        val productCode: String,

        @SerializedName("productserialno")
        val productSerialNo: String,

        @SerializedName("tekaccesstoken")
        val tekAccessToken: String,

        @SerializedName("devicetoken")
        val deviceToken: String
    ) : ApiRequest()

    /**
     * deviceOs comes last and defaults to "Android", so positional callers can leave it out; it is
     * still written to the body, because Gson serializes the field's value whether or not it came
     * from the default.
     */
    data class LogOutUser(
        @SerializedName("djguserid")
        val djdUserId: String,

        @SerializedName("devicetoken")
        val deviceToken: String,

        @SerializedName("productcode")
        val productCode: String,

        @SerializedName("deviceosversion")
        val deviceOsVersion: String,

        @SerializedName("devicetype")
        val deviceType: String,

        @SerializedName("devicename")
        val deviceName: String,

        @SerializedName("deviceos")
        val deviceOs: String = "Android"
    ) : ApiRequest()

    /**
     * Sends only the new full name, with the user identified by djguserid and the call tagged with
     * the device token.
     */
    data class UpdateUserName(
            @SerializedName("djguserid")
            val djgUserid: String,

            @SerializedName("fullname")
            val fullName: String,

            @SerializedName("devicetoken")
            val deviceToken: String
    ) : ApiRequest()

    /**
     * Identifies the account by its current email plus password rather than by djguserid, and
     * sends the target address under newemail.
     */
    data class ChangeEmail(
        @SerializedName("email")
        val email: String,

        @SerializedName("newemail")
        val newEmail: String,

        @SerializedName("productcode")
        val productCode: String,

        @SerializedName("password")
        val password: String,

        @SerializedName("devicetoken")
        val deviceToken: String
    ) : ApiRequest()


    /**
     * Unlike ChangeEmail, this body is keyed by djguserid and sends the old and new passwords
     * under separate keys.
     */
    data class ChangePassword(
        @SerializedName("djguserid")
        val djdUserId: String,
        @SerializedName("currentpassword")
        val currentPassword: String,
        @SerializedName("newpassword")
        val newPassword: String,
        @SerializedName("devicetoken")
        val deviceToken: String
    ) : ApiRequest()

    /**
     * storage defaults to a new empty Gson JsonArray for each instance, written as "storage":[];
     * because JsonArray is mutable, elements added to it after construction also appear in the
     * serialized body.
     */
    data class BabyMomentVideo(
        @SerializedName("djguserid")
        val djdUserId: String,
        @SerializedName("productserialno")
        val productSerialNo: String,
        @SerializedName("starttime")
        val startTime: Long,
        @SerializedName("tekaccesstoken")
        val tekToken: String,
        @SerializedName("language")
        val language: String,
        @SerializedName("storage")
        val storage: JsonArray = JsonArray()
    ) : ApiRequest()

    /**
     * Uses camelCase keys, so the serial number goes out as productSerialNumber rather than the
     * productserialno used by the lowercase bodies.
     */
    data class DeprovisionMonitor(
        @SerializedName("productSerialNumber")
        val productSerialNumber: String,
        @SerializedName("userId")
        val userId: String,
        @SerializedName("language")
        val language: String
    ) : ApiRequest()

    /**
     * type is a free string and agree a JSON boolean; the user is identified by userId, email and
     * uniqueDeviceNumber sent together.
     */
    data class PrivacyPreference(
        @SerializedName("type")
        val type: String,
        @SerializedName("agree")
        val agree: Boolean,
        @SerializedName("userId")
        val userId: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("appVersion")
        val appVersion: String,
        @SerializedName("language")
        val language: String,
        @SerializedName("uniqueDeviceNumber")
        val uniqueDeviceNumber: String
    ) : ApiRequest()

    /**
     * Carries the same identity and version keys as PrivacyPreference, but without the type and
     * agree fields.
     */
    data class LegalNotice(
        @SerializedName("userId")
        val userId: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("uniqueDeviceNumber")
        val uniqueDeviceNumber: String,
        @SerializedName("appVersion")
        val appVersion: String,
        @SerializedName("language")
        val language: String
    ) : ApiRequest()
}
