/*
 * Extension functions over camera models that map a DeviceCamera to the CameraInfo used by the
 * monitoring screens, fill in defaults for missing settings, and filter camera lists by status,
 * ownership, admin role and serial-number pattern. Several filters build on others:
 * toManageableCameras and toInvitedCameras narrow the result of toActive, and
 * toOwnerCameraWithDisconnectedApu narrows toCamerasConnectableToApu. Status and role comparisons
 * ignore case.
 */
package com.dratano.babymonitor.ext.devices

import com.dratano.babymonitor.domain.model.DeviceEntity.Cameras
import com.dratano.babymonitor.domain.model.DeviceEntity.CameraWithDevices
import com.dratano.babymonitor.domain.model.DeviceEntity.DeviceCamera
import com.dratano.babymonitor.domain.model.DeviceEntity.DeviceVideoResolution
import com.dratano.babymonitor.domain.model.DeviceEntity.UserSettings
import com.dratano.babymonitor.domain.model.DomainEntity.Member
import com.dratano.babymonitor.domain.utils.isStandbyEnabled
import com.dratano.babymonitor.enums.CameraConnectionStatus
import com.dratano.babymonitor.enums.CameraStatus
import com.dratano.babymonitor.enums.Role
import com.dratano.babymonitor.ext.convertOnOffToBoolean
import com.dratano.babymonitor.model.getVideoQualityName
import com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo
import com.dratano.babymonitor.ui.baby_monitoring.model.TekCredentials
import com.dratano.babymonitor.utils.getLocalRtspCredentials
import com.dratano.babymonitor.utils.validation.ObservableValidation

/**
 * RTSP credentials are parsed only when cydeniaInfo is non-empty and are otherwise null. A
 * missing thumbnail or token becomes an empty string.
 */
fun DeviceCamera.toCameraInfo(): CameraInfo =
    CameraInfo(
        cameraProductNo = productSerialNo,
        previewUrl = tekCameraInfo?.thumbnailUrl.orEmpty(),
        cameraName = displayName,
        fwVersion = productFirmwareVersion,
        userRole = djgRoleCode,
        tekCredentials = TekCredentials(
            tekUserId = cydeniaUserId,
            tekPassword = cydeniaPassword,
            tekToken = tekToken.orEmpty(),
            localRtspCredentials = if(cydeniaInfo.length > 0 ) getLocalRtspCredentials(cydeniaInfo) else null,

            ),
        videoQuality = videoQuality,
        cameraStatus = CameraConnectionStatus.from(tekCameraInfo?.status),
        isCameraOwner = isCurrentUserOwner,
        isStandbyModeEnabled = productUserSettings.isStandbyEnabled(),
    )

// Defaults to true when no volume switch is set
val UserSettings?.isTwoWayTalkEnabled: Boolean
    get() = this?.cameraVolume?.volumeSwitch?.convertOnOffToBoolean() ?: true

/**
 * Each field falls back on its own, so a partly filled resolution keeps what it has; quality
 * "high" with a null bitrate gives "high" at 700000. A null receiver gets every default.
 */
fun DeviceVideoResolution?.getOrDefault(): DeviceVideoResolution =
    DeviceVideoResolution(
        quality = this?.quality ?: "low",
        bitrate = this?.bitrate ?: 700000,
        frameRate = this?.frameRate ?: 15,
        height = this?.height ?: 720,
        width = this?.width ?: 1280
    )

val DeviceCamera.videoQuality: String
    get() = getVideoQualityName(this)

/**
 * Only the first member whose serial number matches is used. With no match, memberData is null, so
 * the result is true only if accessProvidedBy is null too.
 */
fun DeviceCamera.isMemberOwner(memberAccess: List<Member>): Boolean {
    val memberData = memberAccess.find { it.productSerialNo == productSerialNo }
    return this.accessProvidedBy == memberData?.userId
}

/**
 * CameraInfo.userRole is filled from djgRoleCode in toCameraInfo, so the overload below gives the
 * same answer for a mapped camera.
 */
fun DeviceCamera.isUserAdmin(): Boolean = this.djgRoleCode.equals(Role.ADMIN.djgRoleCode, ignoreCase = true)

fun CameraInfo.isUserAdmin(): Boolean = this.userRole.equals(Role.ADMIN.djgRoleCode, ignoreCase = true)

/**
 * An empty camera list gives false.
 */
fun Cameras.haveActiveCameras(): Boolean {
    return cameras.map { it.camera }.toActive().isNotEmpty()
}

fun List<DeviceCamera>.toOwnerCameras(): List<DeviceCamera> {
    return this.filter { it.isCurrentUserOwner }
}

fun List<DeviceCamera>.toActive(): List<DeviceCamera> {
    return this.filter { it.status.equals(CameraStatus.ACTIVE.status, ignoreCase = true) }
}

/**
 * Keeps entries whose camera serial number matches the CAMERA_WITH_APU rule; the other entries are
 * dropped.
 */
fun List<CameraWithDevices>.toCamerasConnectableToApu(): List<CameraWithDevices> {
    return this.filter {
        ObservableValidation.RegexRule.CAMERA_WITH_APU.matches(it.camera.productSerialNo)
    }
}

/**
 * A null apus list counts as disconnected, the same as an empty one.
 */
fun List<CameraWithDevices>.toOwnerCameraWithDisconnectedApu(): List<CameraWithDevices> {
    return this.toCamerasConnectableToApu()
        .filter { it.apus.isNullOrEmpty() }
        .filter { it.camera.isCurrentUserOwner }
}

/**
 * Pending or other non-active cameras are excluded even when the user is admin on them.
 */
fun List<DeviceCamera>.toManageableCameras(): List<DeviceCamera> {
    return this.toActive().filter { it.isUserAdmin() }
}

fun List<DeviceCamera>.toPending(): List<DeviceCamera> {
    return this.filter { it.status.equals(CameraStatus.PENDING.status, ignoreCase = true) }
}

/**
 * Pending invitations are excluded here because of the ACTIVE filter; toPending returns them
 * instead.
 */
fun List<DeviceCamera>.toInvitedCameras(): List<DeviceCamera> {
    return this.toActive().filter { !it.isCurrentUserOwner }
}
