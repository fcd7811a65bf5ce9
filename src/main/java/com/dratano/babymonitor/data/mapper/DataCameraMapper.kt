/*
 * Translates camera records and camera-related request parameters between the data and domain
 * layers. Data-layer cameras hold user settings and camera info as JSON strings. Gson encodes them
 * on the way to data and decodes them on the way to domain. The grouped mapping reuses the
 * single-camera mapping, and the list mapping repeats it. The request mappers for deprovisioning,
 * unlinking, removal and listing copy fields one to one, and every constructor is called
 * positionally.
 */
package com.dratano.babymonitor.data.mapper

import com.google.gson.Gson
import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.ui.apu_settings.models.DomainBatteryLevel
import com.dratano.babymonitor.ui.apu_settings.models.DomainDeviceStatus

class DataCameraMapper {

	/**
	 * DataEntity.DeviceCamera takes messageCode and message right after cydeniaInfo, ahead of the
	 * JSON fields, unlike the domain constructor; keep positions matching each constructor.
	 */
	fun mapToDataEntity(data: DeviceEntity.DeviceCamera) =
		DataEntity.DeviceCamera(
			data.status,
			data.sendNotification,
			data.accessProvidedBy,
			data.accessSince,
			data.cameraAuthKey,
			data.displayImage,
			data.displayName,
			data.productFirmwareVersion,
			data.wifiName,
			data.djgUserId,
			data.active,
			data.cydeniaUserId,
			data.productCode,
			data.productUserId,
			data.cydeniaPassword,
			data.productSerialNo,
			data.djgRoleCode,
			data.pairedProductId,
			data.cydeniaInfo,
			data.messageCode,
			data.message,
			Gson().toJson(data.productUserSettings),
			Gson().toJson(data.tekCameraInfo),
			data.tekToken,
			data.tekTokenExpiresAt,
			data.isCurrentUserOwner
		)

	/**
	 * The domain constructor takes message and then messageCode at the very end, after the decoded
	 * settings, camera info, tokens and owner flag.
	 */
	fun mapCameraToDomainEntity(data: DataEntity.DeviceCamera) =
		DeviceEntity.DeviceCamera(
			data.status,
			data.sendNotification,
			data.accessProvidedBy,
			data.accessSince,
			data.cameraAuthKey,
			data.displayImage,
			data.displayName,
			data.productFirmwareVersion,
			data.wifiName,
			data.djgUserId,
			data.active,
			data.cydeniaUserId,
			data.productCode,
			data.productUserId,
			data.cydeniaPassword,
			data.productSerialNo,
			data.djgRoleCode,
			data.pairedProductId,
			data.cydeniaInfo,
			Gson().fromJson(data.productUserSettings, DeviceEntity.UserSettings::class.java),
			Gson().fromJson(data.tekCameraInfo, DeviceEntity.TekDevice::class.java),
			data.tekToken,
			data.tekTokenExpiresAt,
			data.isCurrentUserOwner,
			data.message,
			data.messageCode
		)

	/**
	 * Builds the same object as mapCameraToDomainEntity from its own copy of the argument list, so
	 * a change to the field order must be made in both. An empty list maps to an empty list.
	 */
	fun mapCamerasToDomainEntity(data: List<DataEntity.DeviceCamera>) = data.map {
		DeviceEntity.DeviceCamera(
			it.status,
			it.sendNotification,
			it.accessProvidedBy,
			it.accessSince,
			it.cameraAuthKey,
			it.displayImage,
			it.displayName,
			it.productFirmwareVersion,
			it.wifiName,
			it.djgUserId,
			it.active,
			it.cydeniaUserId,
			it.productCode,
			it.productUserId,
			it.cydeniaPassword,
			it.productSerialNo,
			it.djgRoleCode,
			it.pairedProductId,
			it.cydeniaInfo,
			Gson().fromJson(it.productUserSettings, DeviceEntity.UserSettings::class.java),
			Gson().fromJson(it.tekCameraInfo, DeviceEntity.TekDevice::class.java),
			it.tekToken,
			it.tekTokenExpiresAt,
			it.isCurrentUserOwner,
			it.message,
			it.messageCode
		)
	}

	fun mapDeprovisionToData(param: DomainEntityParam.DeprovisionMonitor): DataEntityParam.DeprovisionMonitor =
		DataEntityParam.DeprovisionMonitor(
			param.productSerialNumber,
			param.userId,
			param.language
		)

	/**
	 * Unlinking is carried by the UserAcceptance param. The reverse mapper below copies the same
	 * four fields in the same order, so a round trip keeps every value.
	 */
	fun mapUnlinkCameraToData(param: DomainEntityParam.UserAcceptance): DataEntityParam.UserAcceptance =
		DataEntityParam.UserAcceptance(
			param.djdUserId,
			param.pairedProductId,
			param.deviceToken,
			param.status
		)

	fun mapUnlinkCameraToDomain(param: DataEntityParam.UserAcceptance): DomainEntityParam.UserAcceptance =
		DomainEntityParam.UserAcceptance(
			param.djdUserId,
			param.pairedProductId,
			param.deviceToken,
			param.status
		)

	fun mapRemoveCameraToData(param: DomainEntityParam.RemoveCamera): DataEntityParam.RemoveCamera =
		DataEntityParam.RemoveCamera(
			param.djdUserId,
			param.productCode,
			param.productSerialNo,
			param.tekAccessToken,
			param.deviceToken
		)

	fun mapRemoveCameraToDomain(param: DataEntityParam.RemoveCamera): DomainEntityParam.RemoveCamera =
		DomainEntityParam.RemoveCamera(
			param.djdUserId,
			param.productCode,
			param.productSerialNo,
			param.tekAccessToken,
			param.deviceToken
		)

	fun mapDomainParamToData(param: DomainEntityParam.ListDevice): DataEntityParam.ListDevice =
		DataEntityParam.ListDevice(
			param.userId,
			param.productCode,
			param.deviceTokenId,
			param.osType
		)

	/**
	 * Each camera group goes through mapCameraWithDevicesToDomain, and the response's message and
	 * messageCode are copied onto the wrapper.
	 */
	fun mapCamerasWithDevicesToDomain(camerasWithDevices: DataEntity.CamerasWithDevices) =
		DeviceEntity.Cameras(
			camerasWithDevices.camerasWithDevices.map { mapCameraWithDevicesToDomain(it) },
			camerasWithDevices.message,
			camerasWithDevices.messageCode
		)

	/**
	 * The camera part reuses mapCameraToDomainEntity, so its JSON decoding applies here as well.
	 */
	fun mapCameraWithDevicesToDomain(data: DataEntity.CameraWithDevices) =
		DeviceEntity.CameraWithDevices(
			mapCameraToDomainEntity(data.camera),
			data.apuDevices?.map {
				// APU settings are decoded from JSON like camera settings, and a null tekToken
				// becomes an empty string. Battery level and online status pass through their from
				// converters. Here messageCode comes before message, the reverse of the domain
				// camera constructor.
				DeviceEntity.DeviceApu(
					it.userId,
					it.parentId,
					it.active,
					it.productCode,
					it.productSerialNo,
					Gson().fromJson(it.productSettings, DeviceEntity.ApuUserSettings::class.java),
					it.parentSerialNo,
					it.pairedProductId,
					it.tekToken ?: "",
					DomainBatteryLevel.from(it.batteryLevel),
					DomainDeviceStatus.from(it.onlineStatus),
					it.messageCode,
					it.message
				)
			}
		)
}
