/*
 * Top-level builder functions that turn plain caller arguments into the domain layer's request
 * parameter objects, one function per server call. Each function passes through the caller's
 * values and adds fixed ones taken from the device or from constants: the parent-unit product
 * code, the Android OS type, Build.MODEL, the SDK level and the literal app version "3.1.5". The
 * file declares no state of its own, so the functions can be called in any order.
 * getBaseDeviceInfo is shared by the login and push-token builders, and
 * getResendCodeForEmailChange reuses getResendCodeRequest. The two OAuth token builders first turn
 * a cipher argument into a client id and secret, then build the request.
 */
package com.dratano.babymonitor.utils

import android.os.Build
import com.dratano.babymonitor.domain.model.BaseDeviceInfo
import com.dratano.babymonitor.domain.model.BaseFirebaseTokenParam
import com.dratano.babymonitor.domain.model.DeactivateDeviceTokenParam
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.utils.ProductCode
import com.dratano.babymonitor.enums.InviteAcceptanceStatus
import com.dratano.babymonitor.enums.OsType
import com.dratano.babymonitor.enums.PushNotificationsPlatform
import com.dratano.babymonitor.enums.VerificationCodeType
import com.dratano.babymonitor.ext.toValidEmail
import com.dratano.babymonitor.model.Camera
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Builds the sign-up request. The salt key comes from AndroidUtils at call time. The OS version is
 * the SDK level as text, for example API 34 becomes "34". The version literal "3.1.5" is repeated
 * in several builders here, so changing it means editing each of them.
 */
fun getRegisterRequest(
    email: String,
    password: String,
    deviceType: String,
    isLegal: Boolean,
    language: String,
    deviceToken: String,
    deviceUUID: String
) = DomainEntityParam.SignUp(
    email = email.toValidEmail(),
    password = password,
    saltKey = AndroidUtils.getSaltKey(),
    productCode = ProductCode.PARENT_UNIT.codeName,
    deviceToken = deviceToken,
    deviceOs = OsType.ANDROID.type,
    deviceOsVersion = Build.VERSION.SDK_INT.toString(),
    deviceType = deviceType,
    deviceName = Build.MODEL,
    termsAndConditions = isLegal,
    language = language,
    appVersion = "3.1.5",
    uniqueDeviceNumber = deviceUUID
)

/**
 * Builds the logout request. isForceLogout defaults to false, so callers pass true only for a
 * forced logout.
 */
fun getLogoutParam(
    userId: String, deviceToken: String, deviceType: String, isForceLogout: Boolean = false
) = DomainEntityParam.LogOutUser(
    djdUserId = userId,
    deviceToken = deviceToken,
    productCode = ProductCode.PARENT_UNIT.codeName,
    deviceOsVersion = Build.VERSION.SDK_INT.toString(),
    deviceType = deviceType,
    deviceName = Build.MODEL,
    isForceLogout = isForceLogout
)

/**
 * The first two arguments are passed by position and the rest by name. Reordering the DeleteEvents
 * constructor's leading parameters would therefore silently swap the user id and the product
 * number. The times are in seconds, as their names state.
 */
fun getDeleteEventsParam(
    djgUserId: String,
    productNo: String,
    language: String,
    deviceToken: String,
    startTimeSec: Long,
    endTimeSec: Long
) = DomainEntityParam.DeleteEvents(
    djgUserId,
    productNo,
    startTimeSec = startTimeSec,
    endTimeSec = endTimeSec,
    language = language,
    devToken = deviceToken
)

/**
 * Only the display name is new. The user id, pairing id, serial and image are copied from the
 * existing Camera, so the server record keeps its identity.
 */
fun getChangeCameraInfoParam(
    cameraName: String,
    camera: Camera,
    deviceToken: String
) = DomainEntityParam.UpdateCameraInfo(
    djgUserId = camera.djgUserId,
    pairedProductId = camera.pairedProductId,
    productSerialNo = camera.productSerialNo,
    displayName = cameraName,
    displayImage = camera.displayImage,
    deviceToken = deviceToken
)

/**
 * Passes all three arguments by position, so their order must match the UpdateUserName
 * constructor.
 */
fun getUpdateUserNameParam(userId: String, newName: String, deviceToken: String) =
    DomainEntityParam.UpdateUserName(userId, newName, deviceToken)

/**
 * userId, email and deviceUUID are positional. Only the app version and the language are named.
 */
fun getLegalParam(userId: String, email: String, deviceUUID: String, language: String) =
    DomainEntityParam.LegalNotice(
        userId,
        email,
        deviceUUID,
        appVersion = "3.1.5",
        language = language
    )

/**
 * Unlinking is sent as an acceptance request with the STOP status, not as a separate removal call.
 * The camera's djgUserId fills the djdUserId field.
 */
fun getUnlinkCameraParam(camera: DeviceEntity.DeviceCamera, deviceToken: String)
        = DomainEntityParam.UserAcceptance(
    djdUserId = camera.djgUserId,
    pairedProductId = camera.pairedProductId,
    deviceToken = deviceToken,
    status = InviteAcceptanceStatus.STOP.status
)

/**
 * A null tekToken becomes an empty string through orEmpty(), so the request is always built even
 * when the camera has no token.
 */
fun getRemoveCameraParam(camera: DeviceEntity.DeviceCamera, deviceToken: String) =
    DomainEntityParam.RemoveCamera(
        djdUserId = camera.djgUserId,
        productCode = camera.productCode,
        productSerialNo = camera.productSerialNo,
        tekAccessToken = camera.tekToken.orEmpty(),
        deviceToken = deviceToken
    )

fun getChangePasswordRequest(
    userId: String,
    currentPassword: String,
    newPassword: String,
    deviceToken: String
) = DomainEntityParam.ChangePassword(
    djdUserId = userId,
    currentPassword = currentPassword,
    newPassword = newPassword,
    deviceToken = deviceToken
)

/**
 * Lists the devices for a user under the parent-unit product code.
 */
fun getListDeviceRequest(userId: String, deviceTokenId: String) =
    DomainEntityParam.ListDevice(
        userId = userId,
        productCode = ProductCode.PARENT_UNIT.codeName,
        deviceTokenId = deviceTokenId,
        osType = OsType.ANDROID_DEVELOPER.type
    )

/**
 * Converts the update date from milliseconds to whole seconds, truncating. For example,
 * 1700000123456 ms becomes 1700000123. productNo goes into the cameraSerial field.
 */
fun getDorelNotificationUpdatedFwParam(
    djgUserId: String, productNo: String, newVersion: String, updateDate: Date, deviceToken: String
) = DomainEntityParam.DorelNotificationUpdatedFw(
    djdUserId = djgUserId,
    cameraSerial = productNo,
    newVersion = newVersion,
    updateDate = TimeUnit.MILLISECONDS.toSeconds(updateDate.time),
    deviceToken = deviceToken
)

/**
 * The privacy preference type is fixed to "MARKETING", so this builder covers only the marketing
 * opt-in. isAgree carries both consent and withdrawal.
 */
fun getMarketingOptIn(
    isAgree: Boolean, userId: String, email: String, language: String, deviceUUID: String
) = DomainEntityParam.PrivacyPreference(
    type = "MARKETING",
    agree = isAgree,
    userId = userId,
    email = email,
    appVersion = "3.1.5",
    language = language,
    uniqueDeviceNumber = deviceUUID
)

fun getUpdateMemberParam(
    userId: String,
    email: String,
    deviceToken: String,
    access: List<DomainEntityParam.DeviceRoleUpdate>,
    language: String
) = DomainEntityParam.UpdateMember(
    userId = userId,
    email = email.trim(),
    deviceToken = deviceToken,
    productList = access,
    language = language
)

/**
 * Same shape as getUpdateMemberParam, but it takes DeviceRole entries for a new invitation rather
 * than DeviceRoleUpdate.
 */
fun getInviteMemberParam(
    userId: String,
    email: String,
    deviceToken: String,
    access: List<DomainEntityParam.DeviceRole>,
    language: String
) = DomainEntityParam.InviteMember(
    userId = userId,
    email = email.trim(),
    deviceToken = deviceToken,
    productList = access,
    language = language
)

/**
 * Wraps the single serial in a one-element list, because CameraStatus takes a list of serials.
 */
fun getCameraStatusParam(language: String, userId: String, serialNo: String) =
    DomainEntityParam.CameraStatus(language, userId, listOf(serialNo))

/**
 * startTime is passed through unchanged, so the caller must use the unit the server expects.
 */
fun getBabyMomentVideoParam(
    userId: String,
    productNo: String,
    startTime: Long,
    tekToken: String,
    language: String
) = DomainEntityParam.BabyMomentVideo(
    djdUserId = userId,
    productSerialNo = productNo,
    startTime = startTime,
    tekToken = tekToken,
    language = language
)

/**
 * The code type is fixed to PWD_EMAIL, so this builder only completes an email-based password
 * reset.
 */
fun getResetPasswordRequest(
    email: String,
    verificationCode: String,
    newPassword: String,
    deviceToken: String
) = DomainEntityParam.ResetPassword(
    email = email.toValidEmail(),
    verificationCode = verificationCode,
    verificationCodeType = VerificationCodeType.PWD_EMAIL.codeType,
    password = newPassword,
    deviceToken = deviceToken
)

/**
 * The caller chooses the verification code type. getResendCodeForEmailChange calls this with
 * UPDATE_EMAIL.
 */
fun getResendCodeRequest(verificationCodeType: String, email: String, language: String) =
    DomainEntityParam.ResendCode(
        email = email.toValidEmail(),
        verificationCodeType = verificationCodeType,
        language = language,
        productCode = ProductCode.PARENT_UNIT.codeName
    )

/**
 * Generic verification where the caller supplies the code type. getEmailChangeVerificationRequest
 * is the version fixed to UPDATE_EMAIL.
 */
fun getVerificationRequest(
    email: String,
    verificationCode: String,
    verificationType: String,
    deviceToken: String
) = DomainEntityParam.Verification(
    email = email.toValidEmail(),
    productCode = ProductCode.PARENT_UNIT.codeName,
    verificationCode = verificationCode,
    verificationCodeType = verificationType,
    deviceToken = deviceToken
)

fun getLoginRequest(
    email: String,
    password: String,
    deviceType: String,
    language: String,
    deviceToken: String
): DomainEntityParam.LogIn {
    // Takes the OS type, OS version, device type and language from the shared device info, so
    // login reports the same values as the push-token calls.
    val versionAndDevice = getBaseDeviceInfo(deviceType, language)
    // Every argument is positional, and most are Strings. A change in the LogIn constructor's
    // parameter order would compile but send the wrong fields. The app version comes from the
    // literal, not from versionAndDevice.
    return DomainEntityParam.LogIn(
        email.toValidEmail(),
        password,
        ProductCode.PARENT_UNIT.codeName,
        deviceToken,
        versionAndDevice.osType,
        versionAndDevice.osVersion,
        versionAndDevice.deviceType,
        Build.MODEL,
        "3.1.5",
        versionAndDevice.language
    )
}

fun getTekTokenRequest(
    username: String,
    password: String,
    cypherTek: String
): DomainEntityParam.TokenParam {
    // Derives the client id and secret from cypherTek before the request is built.
    val tekAccessKey = getTekAccessKey(cypherTek)
    // An OAuth2 password-grant request with scope "read write". Unlike the Dorel variant, the
    // username is sent as given, without toValidEmail.
    return DomainEntityParam.TokenParam(
        email = username,
        password = password,
        clientId = tekAccessKey.clientID,
        clientSecret = tekAccessKey.clientSecret,
        grantType = "password",
        scope = "read write"
    )
}

/**
 * The same fields as getVerificationRequest, with the code type fixed to UPDATE_EMAIL.
 */
fun getEmailChangeVerificationRequest(email: String, verificationCode: String, deviceToken: String) =
    DomainEntityParam.Verification(
        email = email.toValidEmail(),
        productCode = ProductCode.PARENT_UNIT.codeName,
        verificationCode = verificationCode,
        verificationCodeType = VerificationCodeType.UPDATE_EMAIL.codeType,
        deviceToken = deviceToken
    )

/**
 * Delegates so that the email-change resend always uses the UPDATE_EMAIL code type.
 */
fun getResendCodeForEmailChange(email: String, language: String) =
    getResendCodeRequest(VerificationCodeType.UPDATE_EMAIL.codeType, email, language)

fun getDorelTokenRequest(
    username: String,
    password: String,
    cypherDorel: String,
    deviceToken: String,
    deviceType: String,
    language: String,
    androidId: String
): DomainEntityParam.DorelTokenParam {
    // Derives the Dorel client id and secret from cypherDorel.
    val dorelAccessKey = getDorelAccessKey(cypherDorel)
    // Unlike the other builders, this sends Build.VERSION.RELEASE as the OS version rather than
    // the SDK level. The device name is the local Bluetooth name, while Build.MODEL goes into
    // deviceModel.
    return DomainEntityParam.DorelTokenParam(
        email = username.toValidEmail(),
        password = password,
        clientId = dorelAccessKey.dorelClientID,
        clientSecret = dorelAccessKey.dorelClientSecret,
        grantType = "password",
        scope = "read write",
        deviceToken = deviceToken,
        deviceOs = OsType.ANDROID.type,
        deviceOsVersion = Build.VERSION.RELEASE,
        deviceType = deviceType,
        deviceName = AndroidUtils.getLocalBluetoothName(),
        deviceModel = Build.MODEL,
        uniqueDeviceNumber = androidId,
        appVersion = "3.1.5",
        deviceLanguage = language
    )
}

/**
 * Replaces oldToken with newToken on the server. The baseOauth literal is the same one used in
 * getDeactivateTokenParam, so the two must change together.
 */
fun getBaseFirebaseTokenParam(
    oldToken: String,
    newToken: String,
    deviceType: String,
    language: String
) = BaseFirebaseTokenParam(
    baseOauth = "bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=",
    baseDeviceInfo = getBaseDeviceInfo(deviceType, language),
    oldToken = oldToken,
    newToken = newToken
)

/**
 * Deactivates oldToken on the GSM push platform and attaches the shared device info.
 */
fun getDeactivateTokenParam(oldToken: String, deviceType: String, language: String) =
    DeactivateDeviceTokenParam(
        baseOauth = "bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=",
        tokenToDeactivate = oldToken,
        platform = PushNotificationsPlatform.GSM.platform,
        baseDeviceInfo = getBaseDeviceInfo(deviceType, language)
    )

/**
 * Shared device description for the login and push-token requests. osVersion is the SDK level as
 * text, and the app version is the same "3.1.5" literal.
 */
fun getBaseDeviceInfo(deviceType: String, language: String) = BaseDeviceInfo(
    osType = OsType.ANDROID.type,
    osVersion = Build.VERSION.SDK_INT.toString(),
    appVersion = "3.1.5",
    deviceType = deviceType,
    deviceName = Build.MODEL,
    language = language
)

/**
 * Builds a local domain entity rather than a request, linking a saved video uri to a camera serial
 * and a start time in seconds.
 */
fun getBabyMomentLocalVideoUri(cameraProductNo: String, startTimeSec: Long, uri: String) =
    DomainEntity.BabyMomentLocalVideoUri(
        productSerialNo = cameraProductNo,
        startTime = startTimeSec,
        uri = uri
    )
