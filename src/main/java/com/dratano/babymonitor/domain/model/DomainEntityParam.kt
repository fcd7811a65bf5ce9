/*
 * Defines immutable request-parameter holders, each a data class nested in one sealed base, so a
 * `when` over DomainEntityParam can be checked for exhaustiveness against exactly these subtypes.
 * Callers build one instance per operation and pass it on. Equality, hashing and copy come only
 * from primary-constructor properties. Some types nest others, such as the token pair and the
 * member lists of role entries, so equality of the outer value compares the inner values field by
 * field. AddCamera is the one type with extra mutable state, which must be assigned after
 * construction and before it is read.
 */
package com.dratano.babymonitor.domain.model


/**
 * Every subtype is nested here, so adding or removing one changes the set of branches that any
 * exhaustive `when` expression over this class must cover, and such expressions elsewhere stop
 * compiling until updated.
 */
sealed class DomainEntityParam {

    /**
     * 계정 정보
     */
    data class SignUp(
        val email: String,
        val password: String,
        val saltKey: String,
        val productCode: String,
        val deviceToken: String,
        val deviceOs: String,
        val deviceOsVersion: String,
        val deviceType: String,
        val deviceName: String,
        val termsAndConditions: Boolean,
        val language: String,
        val appVersion: String,
        val uniqueDeviceNumber: String
    ) : DomainEntityParam()

    /**
     * Carries the SignUp device fields minus saltKey, termsAndConditions and uniqueDeviceNumber;
     * two LogIn values are equal only when every one of the ten fields matches.
     */
    data class LogIn(
        val email: String,
        val password: String,
        val productCode: String,
        val deviceToken: String,
        val deviceOs: String,
        val deviceOsVersion: String,
        val deviceType: String,
        val deviceName: String,
        val appVersion: String,
        val language: String
    ) : DomainEntityParam()

// Nested parameter classes for account verification, resending a verification code,
// and requesting a token.

    data class Verification(
        val email: String,
        val productCode: String,
        val verificationCode: String,
        val verificationCodeType: String,
        val deviceToken: String
    ) : DomainEntityParam()

    /**
     * Narrower than Verification: it names the code type and language but carries no code and no
     * device token.
     */
    data class ResendCode(
        val email: String,
        val verificationCodeType: String,
        val language: String,
        val productCode: String
    ) : DomainEntityParam()

    /**
     * Used on its own and also as the second half of TokenParams.
     */
    data class TokenParam(
        val email: String,
        val password: String,
        val clientId: String,
        val clientSecret: String,
        val grantType: String,
        val scope: String
    ) : DomainEntityParam()


    /**
     * Repeats the six TokenParam fields and adds device descriptors; the trailing comma after the
     * last parameter is legal Kotlin and lets a field be appended without editing the line above.
     */
    data class DorelTokenParam(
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
    ) : DomainEntityParam()

    /**
     * Groups two token requests into one parameter; copy with one named argument replaces that
     * half while the other half is shared by reference, since data-class copy is shallow.
     */
    data class TokenParams(
        val dorelTokenParam: DorelTokenParam,
        val tekTokenParam: TokenParam
    ) : DomainEntityParam()

    /**
     * Pairs the new password with a verification code and its type, the same two fields
     * Verification carries.
     */
    data class ResetPassword(
        val email: String,
        val verificationCode: String,
        val verificationCodeType: String,
        val password: String,
        val deviceToken: String
    ) : DomainEntityParam()


    /**
     * This data class represents the parameter for retrieving the list of devices.
     */
    data class ListDevice constructor(
        val userId: String,
        val productCode: String,
        val deviceTokenId: String,
        val osType: String
    ) : DomainEntityParam()

    /**
     * This data class represents the parameters of a camera and the Wi-Fi network it uses.
     */

    data class CameraWifi(
        val wifiName: String,
        val camName: String,
        val camSerialNo: String,
        val camAuthKey: String,
        val language: String,
        val deviceToken: String,
        val cameraSettings: DeviceEntity.UserSettings
    ) : DomainEntityParam()


    /**
     * This data class represents the parameters for querying the status of cameras by serial number.
     */

    data class CameraStatus(
        val language: String,
        val djguserid: String,
        val productSerialNumbers: List<String>
    ) : DomainEntityParam()

    /**
     * This data class represents the parameter for adding a camera.
     */
    data class AddCamera constructor(
        val wifiName: String,
        val displayName: String,
        val language: String,
        val tekAuthKey: String,
        val productSerialNo: String,
        val deviceToken: String,
        val productCode: String,
        val displayImage: String = "Default"
    ) : DomainEntityParam() {
        // These three properties are declared in the body, not the constructor, so equals,
        // hashCode, toString, copy and destructuring all ignore them: two AddCamera values that
        // differ only here compare equal, and copy() returns an instance whose lateinit properties
        // are unset. displayImage, by contrast, is a constructor property defaulting to "Default"
        // and may be omitted because it comes last.
        lateinit var tekaccessToken: String
        // Reading any of these before it is assigned throws UninitializedPropertyAccessException,
        // so whoever builds an AddCamera must set all three before handing it to code that reads
        // them.
        lateinit var djgUserId: String
        lateinit var userSettings: DeviceEntity.UserSettings
    }

// Parameter types for adding an APU, inviting a member and updating a member,
// together with the device role types they use.
    data class AddApu(
        val djgUserId: String,
        val productSerialNo: String,
        val parentSerialNo: String,
        val parentId: String,
        val tekAccessToken: String,
        val productCode: String,
    ) : DomainEntityParam()
    /**
     * productList holds DeviceRole entries; list equality is element by element in order, so the
     * same roles listed in another order make an unequal InviteMember.
     */
    data class InviteMember(
        val userId: String,
        val email: String,
        val deviceToken: String,
        val productList: List<DeviceRole>,
        val language: String,
    ) : DomainEntityParam()
    /**
     * Although used as a list element, DeviceRole is itself a DomainEntityParam subtype and
     * therefore one more branch for an exhaustive `when` over the base.
     */
    data class DeviceRole(
        val serialNo: String,
        val role: String,
    ) : DomainEntityParam()
    /**
     * Same shape as InviteMember, but each list entry is a DeviceRoleUpdate, which adds an action
     * string per serial number.
     */
    data class UpdateMember(
        val userId: String,
        val email: String,
        val deviceToken: String,
        val productList: List<DeviceRoleUpdate>,
        val language: String,
    ) : DomainEntityParam()
    data class DeviceRoleUpdate(
        val serialNo: String,
        val role: String,
        val action: String,
    ) : DomainEntityParam()


    data class UserAcceptance(val djdUserId: String,
                              val pairedProductId: String,
                              val deviceToken: String,
                              val status: String) : DomainEntityParam() {
        /**
         * Builds the same layout a generated data-class toString uses, fields in declaration order
         * and strings without quotes; for example "u1", "p2", "t", "s" give
         * UserAcceptance(djdUserId=u1, pairedProductId=p2, deviceToken=t, status=s).
         */
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("UserAcceptance(")
            sb.append("djdUserId=").append(djdUserId)
            sb.append(", pairedProductId=").append(pairedProductId)
            sb.append(", deviceToken=").append(deviceToken)
            sb.append(", status=").append(status)
            sb.append(')')
            return sb.toString()
        }
    }

    data class ManualFirmwareStatus(val djdUserId: String,
                                    val cameraSerial: String,
                                    val requestedVersion: String) : DomainEntityParam() {
        /**
         * Same layout as above; for example "u1", "c9", "2.1" give
         * ManualFirmwareStatus(djdUserId=u1, cameraSerial=c9, requestedVersion=2.1).
         */
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("ManualFirmwareStatus(")
            sb.append("djdUserId=").append(djdUserId)
            sb.append(", cameraSerial=").append(cameraSerial)
            sb.append(", requestedVersion=").append(requestedVersion)
            sb.append(')')
            return sb.toString()
        }
    }

    data class DorelNotificationUpdatedFw(val djdUserId: String,
                                          val cameraSerial: String,
                                          val newVersion: String,
                                          val updateDate: Long,
                                          val deviceToken: String) : DomainEntityParam() {
        /**
         * Appends all five fields in declaration order inside DorelNotificationUpdatedFw(...).
         */
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("DorelNotificationUpdatedFw(")
            sb.append("djdUserId=").append(djdUserId)
            sb.append(", cameraSerial=").append(cameraSerial)
            sb.append(", newVersion=").append(newVersion)
            // updateDate is a Long and is appended as bare decimal digits with no formatting, so a
            // value of 42 prints as updateDate=42.
            sb.append(", updateDate=").append(updateDate)
            sb.append(", deviceToken=").append(deviceToken)
            sb.append(')')
            return sb.toString()
        }
    }

    data class Events(
        val dorelToken: String,
        val seconds: Long,
        val deviceTokenId: String,
        val djgUserId: String,
        val pageOffset: Int,
        val startTime: Long,
        val productNo: String,
        val maxCount: Int) : DomainEntityParam() {

        /**
         * Prints all eight fields in declaration order, token first; the Long and Int fields
         * (seconds, pageOffset, startTime, maxCount) appear as plain numbers, e.g. pageOffset=0,
         * maxCount=20.
         */
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("Events(")
            sb.append("dorelToken=").append(dorelToken)
            sb.append(", seconds=").append(seconds)
            sb.append(", deviceTokenId=").append(deviceTokenId)
            sb.append(", djgUserId=").append(djgUserId)
            sb.append(", pageOffset=").append(pageOffset)
            sb.append(", startTime=").append(startTime)
            sb.append(", productNo=").append(productNo)
            sb.append(", maxCount=").append(maxCount)
            sb.append(')')
            return sb.toString()
        }
    }


    /**
     * Unlike AddApu and RemoveCamera, tekAccessToken is nullable here, so code reading it must
     * handle null.
     */
    data class UpdateApuSettings(
        val djgUserId: String,
        val productCode: String,
        val productSerialNo: String,
        val parentSerialNo: String,
        val parentId: String,
        val tekAccessToken: String?,
        val deviceToken: String,
        val productUserSettings: DeviceEntity.ApuUserSettings
    ) : DomainEntityParam()

    data class UpdateCameraWifi(
        val djdUserId: String,
        val pairedProductId: String,
        val wifiName: String,
        val deviceToken: String
    ) : DomainEntityParam()

    /**
     * Carries both oldDeviceToken and deviceToken so the previous and replacement values travel
     * together; deviceTokenId is a third, separate string.
     */
    data class FirebaseToken(
        val djdUserId: String, val oldDeviceToken: String,
        val productCode: String, val deviceToken: String,
        val deviceOs: String, val deviceOsVersion: String,
        val deviceType: String, val language: String,
        val deviceTokenId: String
    ) : DomainEntityParam()

// Nested parameter types, among them those for device token deactivation,
// event deletion, local baby moment deletion and camera removal.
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
        val productCode: String
    ) : DomainEntityParam()

    /**
     * The range is two Long values in seconds, stored exactly as given; the constructor does not
     * reorder or compare them.
     */
    data class DeleteEvents(
        val djdUserId: String,
        val productSerialNo: String,
        val startTimeSec: Long,
        val endTimeSec: Long,
        val language: String,
        val devToken: String
    ) : DomainEntityParam()

    /**
     * Holds only a serial number, a single start second and a type string, with no user, language
     * or token fields, unlike DeleteEvents.
     */
    data class DeleteLocalBabyMoment(
        val productSerialNo: String,
        val startTimeSec: Long,
        val type: String
    ) : DomainEntityParam()

    /**
     * Needs a non-null tekAccessToken alongside the user and device identifiers.
     */
    data class RemoveCamera(
        val djdUserId: String,
        val productCode: String,
        val productSerialNo: String,
        val tekAccessToken: String,
        val deviceToken: String
    ) : DomainEntityParam()


    /**
     * A generic name/value pair in which value is a String, so any non-text setting must be
     * converted by the caller before construction.
     */
    data class UpdateTekDeviceProperty(
        val deviceId: String,
        val paramName: String,
        val value: String
    ) : DomainEntityParam()

    data class DeprovisionMonitor(
        val productSerialNumber: String,
        val userId: String,
        val language: String
    ) : DomainEntityParam()

    /**
     * agree is a plain Boolean, so each instance records one yes-or-no choice for the given type
     * string.
     */
    data class PrivacyPreference(
        val type: String,
        val agree: Boolean,
        val userId: String,
        val email: String,
        val appVersion: String,
        val language: String,
        val uniqueDeviceNumber: String
    ) : DomainEntityParam()

    data class LegalNotice(
        val userId: String,
        val email: String,
        val uniqueDeviceNumber: String,
        val appVersion: String,
        val language: String
    ) : DomainEntityParam()

    /**
     * isForceLogout is a required Boolean with no default, so every caller must state it
     * explicitly.
     */
    data class LogOutUser(
        val djdUserId: String,
        val deviceToken: String,
        val productCode: String,
        val deviceOsVersion: String,
        val deviceType: String,
        val deviceName: String,
        val isForceLogout: Boolean
    ) : DomainEntityParam()

    data class UpdateUserName(
        val djgUserid: String,
        val fullName: String,
        val deviceToken: String
    ) : DomainEntityParam()

    data class ChangeEmail(
        val email: String,
        val newEmail: String,
        val productCode: String,
        val password: String,
        val deviceToken: String
    ) : DomainEntityParam()

    data class ChangePassword(
        val djdUserId: String,
        val currentPassword: String,
        val newPassword: String,
        val deviceToken: String
    ) : DomainEntityParam()

    /**
     * startTime is a Long, and the token is passed in here rather than held elsewhere.
     */
    data class BabyMomentVideo(
        val djdUserId: String,
        val productSerialNo: String,
        val startTime: Long,
        val tekToken: String,
        val language: String
    ) : DomainEntityParam()

    /**
     * seconds is an Int here, whereas Events uses a Long; requestStorageUrls is a flag carried
     * together with the paging fields pageOffset and maxCount.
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
    ) : DomainEntityParam()

    /**
     * displayImage has a default value but sits before deviceToken, so a caller that omits it must
     * pass deviceToken by name.
     */
    data class UpdateCameraInfo(
        val djgUserId: String,
        val pairedProductId: String,
        val productSerialNo: String,
        val displayName: String,
        val displayImage: String = "",
        val deviceToken: String
    ) : DomainEntityParam()

    /**
     * productUserSettings may be null, while tekAccessToken must be present, the opposite of
     * UpdateApuSettings, where the token is nullable.
     */
    data class UpdateCameraSettings(
        val djgUserId: String,
        val pairedProductId: String,
        val productSerialNo: String,
        val deviceToken: String,
        val tekAccessToken: String,
        val productUserSettings: DeviceEntity.UserSettings?
    ) : DomainEntityParam()
}
