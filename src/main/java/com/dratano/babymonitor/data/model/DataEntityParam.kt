/*
 * Declares a closed family of immutable value types, each a data class that only bundles named
 * fields such as user ids, device tokens, serial numbers and language codes, with no methods or
 * validation of its own. Because the base is sealed and every subtype is nested here, a when over
 * a DataEntityParam can be exhaustive, and adding a subtype makes such expressions fail to compile
 * until they handle it. Data classes supply structural equals, hashCode, copy and componentN
 * functions, so two instances with equal field values compare equal. Constructor order is the
 * field order that positional callers and destructuring rely on.
 */
package com.dratano.babymonitor.data.model


/**
 * Sealed and without members, so it serves only as a common type; its subclasses must stay in this
 * package and module.
 */
sealed class DataEntityParam {

    /**
     * Every field is a non-null String, so swapping two arguments in a positional call still
     * compiles; named arguments avoid that.
     */
    data class LogInParam(
        val email          : String,
        val password       : String,
        val productCode    : String,
        val deviceToken    : String,
        val deviceOs       : String,
        val deviceOsVersion: String,
        val deviceType     : String,
        val deviceName     : String,
        val appVersion     : String,
        val language       : String,
    ) : DataEntityParam()

    /**
     * Adds saltKey, termsAndConditions and uniqueDeviceNumber to the LogInParam fields, and puts
     * language before appVersion where LogInParam has the reverse, so each class needs its own
     * argument order.
     */
    data class SignUpParam(
        val email             : String,
        val password          : String,
        val saltKey           : String,
        val productCode       : String,
        val deviceToken       : String,
        val deviceOs          : String,
        val deviceOsVersion   : String,
        val deviceType        : String,
        val deviceName        : String,
        val termsAndConditions: Boolean,
        val language          : String,
        val appVersion        : String,
        val uniqueDeviceNumber: String,
    ) : DataEntityParam()

// Nested parameter types for account verification, resending a verification code, and requesting a token.
    data class VerificationParam(
        val email: String,
        val productCode: String,
        val verificationCode: String,
        val verificationCodeType: String,
        val deviceToken: String
    ) : DataEntityParam()

    /**
     * Shares email and verificationCodeType with VerificationParam but carries no code or
     * deviceToken, only the language and productCode.
     */
    data class ResendCodeParam(
        val email: String,
        val verificationCodeType: String,
        val language: String,
        val productCode: String
    ) : DataEntityParam()

    /**
     * Holds the client credentials and grant fields together with the user's email and password.
     */
    data class TokenParam(
        val email: String,
        val password: String,
        val clientId: String,
        val clientSecret: String,
        val grantType: String,
        val scope: String
    ) : DataEntityParam()

    /**
     * Starts with the same six fields as TokenParam, in the same order, then adds device fields;
     * it does not extend TokenParam, so neither type can stand in for the other.
     */
    data class DorelTokenParam constructor(
        val email: String,
        val password: String,
        val clientId: String,
        val clientSecret: String,
        val grantType: String,
        val scope: String,
        val deviceToken: String,
        val deviceOs: String,
        val deviceOsVersion: String,
        val deviceType: String,
        val deviceName: String,
        val deviceModel: String,
        val uniqueDeviceNumber: String,
        val appVersion: String,
        val deviceLanguage: String,
    ) : DataEntityParam()

    /**
     * Pairs a verification code and its type, as in VerificationParam, with the new password.
     */
    data class ResetPassword constructor(
        val email: String,
        val verificationCode: String,
        val verificationCodeType: String,
        val password: String,
        val deviceToken: String,
    ) : DataEntityParam()

    /**
     * productSerialNumbers may be empty; nothing here removes duplicates.
     */
    data class CameraStatus constructor(
        val language: String,
        val djguserid: String,
        val productSerialNumbers: List<String>,
    ) : DataEntityParam()

/**
 * Parameter: DataEntityParam
 * All parameters of APIs are declared here.
 * */

    /**
     * With param listDevice.
     */
    data class ListDevice(
        val userId: String,
        val productCode: String,
        val deviceTokenId: String,
        val osType: String,
    ) : DataEntityParam()

    /**
     * With param addCamera.
     */
    data class AddCamera(
        val wifiName: String,
        val displayName: String,
        val language: String,
        val tekAuthKey: String,
        val productSerialNo: String,
        val deviceToken: String,
        val tekaccessToken: String,
        val djgUserId: String,
        val userSettings: String,
        val displayImage: String = "Default",
        val productCode: String,
    ) : DataEntityParam()

    /**
     * With param addApu.
     */
    data class AddApu(
        val djgUserId: String,
        val productSerialNo: String,
        val parentSerialNo: String,
        val parentId: String,
        val tekAccessToken: String,
        val productCode: String,
    ) : DataEntityParam()

    /**
     * productList pairs each serialNo with a role; an empty list or a repeated serial number is
     * not rejected here.
     */
    data class InviteMember(
        val userId: String,
        val email: String,
        val deviceToken: String,
        val productList: List<DeviceRole>,
        val language: String
    ): DataEntityParam()

    /**
     * Itself a DataEntityParam, so list items of InviteMember also fall under a when over the
     * sealed type.
     */
    data class DeviceRole(
        val serialNo: String,
        val role: String
    ): DataEntityParam()

    /**
     * Same shape as InviteMember except that its list items also carry an action.
     */
    data class UpdateMember(
        val userId: String,
        val email: String,
        val deviceToken: String,
        val productList: List<DeviceRoleUpdate>,
        val language: String
    ): DataEntityParam()

    /**
     * Adds action beside role, so one update can hold a different action for each serial number.
     */
    data class DeviceRoleUpdate(
        val serialNo: String,
        val role: String,
        val action: String
    ): DataEntityParam()

    data class UserAcceptance(
        val djdUserId: String,
        val pairedProductId: String,
        val deviceToken: String,
        val status: String
    ): DataEntityParam()

    /**
     * requestedVersion is a String, so versions compare as text, not numerically, if compared at
     * all.
     */
    data class ManualFirmwareStatus(
        val djdUserId: String,
        val cameraSerial: String,
        val requestedVersion: String
    ): DataEntityParam()

    /**
     * updateDate is a Long, unlike the String versions beside it.
     */
    data class DorelNotificationUpdatedFw(
        val djdUserId: String,
        val cameraSerial: String,
        val newVersion: String,
        val updateDate: Long,
        val deviceToken: String
    ) : DataEntityParam()

    /**
     * seconds is a Long here but an Int in EventPreview, so moving a value from Events to
     * EventPreview needs toInt, which wraps values outside the Int range.
     */
    data class Events(
        val dorelToken: String,
        val seconds: Long,
        val deviceTokenId: String,
        val djgUserId: String,
        val pageOffset: Int,
        val startTime: Long,
        val productNo: String,
        val maxCount: Int
    ) : DataEntityParam()
    /**
     * requestStorageUrls is the only Boolean flag among the event parameters.
     */
    data class EventPreview(
        val cameraProductNo: String,
        val accessToken: String,
        val seconds: Int,
        val requestStorageUrls: Boolean,
        val pageOffset: Int,
        val startTime: Long,
        val type: String,
        val maxCount: Int
    ) : DataEntityParam()




    /**
     * displayImage defaults to an empty string; because deviceToken follows it, a caller that
     * omits displayImage must pass deviceToken by name.
     */
    data class UpdateCameraInfo(
        val djgUserId : String,
        val pairedProductId : String,
        val productSerialNo : String,
        val displayName : String,
        val displayImage:String="",
        val deviceToken: String
    ) : DataEntityParam()
    data class UpdateCameraSettings(
        val djgUserId: String,
        val pairedProductId: String,
        val productSerialNo: String,
        val deviceToken: String,
        val tekAccessToken: String,
        val productUserSettings: String
    ) : DataEntityParam()
    /**
     * Carries parentSerialNo and parentId as AddApu does, so settings are sent with the same
     * parent link used when the unit was added.
     */
    data class UpdateApuSettings(
        val djgUserId: String,
        val productCode: String,
        val productSerialNo: String,
        val parentSerialNo: String,
        val parentId: String,
        val tekAccessToken: String,
        val deviceToken: String,
        val productUserSettings: String
    ) : DataEntityParam()

// Parameter types for camera Wi-Fi updates, Firebase token updates and device token deactivation.
    data class UpdateCameraWifi(
        val djdUserId: String,
        val pairedProductId: String,
        val wifiName: String,
        val deviceToken: String
    ) : DataEntityParam()

    /**
     * Holds both oldDeviceToken and the new deviceToken, plus deviceTokenId, so one instance
     * describes the replacement of a token.
     */
    data class FirebaseToken(
        val djdUserId: String,
        val oldDeviceToken: String,
        val productCode: String,
        val deviceToken: String,
        val deviceOs: String,
        val deviceOsVersion: String,
        val deviceType: String,
        val language: String,
        val deviceTokenId: String
    ) : DataEntityParam()

    /**
     * platform and deviceOs are separate fields and are not checked against each other.
     */
    data class DeactivateDeviceToken(
        val deviceToken: String,
        val userId: String,
        val language: String,
        val appVersion: String,
        val platform: String,
        val deviceOs: String,
        val deviceOsVersion: String,
        val deviceType: String,
        val deviceName: String,
        val productCode: String,
    ) : DataEntityParam()

    /**
     * Unlike DeprovisionMonitor, this carries productCode, tekAccessToken and deviceToken.
     */
    data class RemoveCamera(
        val djdUserId: String,
        val productCode: String,
        val productSerialNo: String,
        val tekAccessToken: String,
        val deviceToken: String
    ) : DataEntityParam()

    /**
     * startTimeSec and endTimeSec bound a span; nothing here checks that start is not after end.
     */
    data class DeleteEvents(
        val djdUserId: String,
        val productSerialNo: String,
        val startTimeSec: Long,
        val endTimeSec: Long,
        val language: String,
        val devToken: String
    ) : DataEntityParam()

    /**
     * Has no user id or token, unlike DeleteEvents, and names a single start time rather than a
     * span.
     */
    data class DeleteLocalBabyMoment(
        val productSerialNo: String,
        val startTimeSec: Long,
        val type: String
    ) : DataEntityParam()

    /**
     * isForceLogout is a Boolean, so the forced and ordinary logout share this one type.
     */
    data class LogOutUser(
        val djdUserId: String,
        val deviceToken: String,
        val productCode: String,
        val deviceOsVersion: String,
        val deviceType: String,
        val deviceName: String,
        val isForceLogout: Boolean
    ) : DataEntityParam()

// Parameter types passed to the data layer.

    data class UpdateUserName(
        val djgUserid: String,
        val fullName: String,
        val deviceToken: String
    ) : DataEntityParam()

    /**
     * Carries both the current and new email with the password.
     */
    data class ChangeEmail(
        val email: String,
        val newEmail: String,
        val productCode: String,
        val password: String,
        val deviceToken: String
    ) : DataEntityParam()

    /**
     * Holds the current and new passwords as separate fields; nothing here checks that they
     * differ.
     */
    data class ChangePassword(
        val djdUserId: String,
        val currentPassword: String,
        val newPassword: String,
        val deviceToken: String
    ) : DataEntityParam()

    /**
     * startTime is a Long and names a single moment for the given productSerialNo.
     */
    data class BabyMomentVideo(
        val djdUserId: String,
        val productSerialNo: String,
        val startTime: Long,
        val tekToken: String,
        val language: String
    ) : DataEntityParam()

    /**
     * A generic name and value pair; value is always a String, so non-text values must be
     * converted before construction.
     */
    data class UpdateTekDeviceProperty(
        val deviceId: String,
        val paramName: String,
        val value: String
    ) : DataEntityParam()

    /**
     * Identifies the monitor only by productSerialNumber and userId, without any token.
     */
    data class DeprovisionMonitor(
        val productSerialNumber: String,
        val userId: String,
        val language: String
    ) : DataEntityParam()

    /**
     * agree is a Boolean answer for the preference named by type.
     */
    data class PrivacyPreference(
        val type: String,
        val agree: Boolean,
        val userId: String,
        val email: String,
        val appVersion: String,
        val language: String,
        val uniqueDeviceNumber: String
    ) : DataEntityParam()

    /**
     * Has the same identity fields as PrivacyPreference but no type or agree flag.
     */
    data class LegalNotice(
        val userId: String,
        val email: String,
        val uniqueDeviceNumber: String,
        val appVersion: String,
        val language: String
    ) : DataEntityParam()
}
