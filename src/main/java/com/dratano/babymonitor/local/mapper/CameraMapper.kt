/*
 * Converts cameras between the Room row type TableEntity.Camera and the data-layer DeviceCamera,
 * and extends those conversions to cameras bundled with their APU devices and to whole lists. The
 * list and bundle methods call the single-camera methods, so a field change in one direction must
 * be mirrored in the other. Nullable text settings become empty strings on the way into the table,
 * while the way out copies values unchanged.
 */
package com.dratano.babymonitor.local.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.local.model.LocalEntity
import com.dratano.babymonitor.local.model.TableEntity

class CameraMapper {
    /**
     * Named arguments make this direction independent of constructor order; every column is passed
     * through as stored.
     */
    fun mapCameraToDataEntity(data: TableEntity.Camera): DataEntity.DeviceCamera {
        return DataEntity.DeviceCamera(
            status = data.status,
            sendNotification = data.sendNotification,
            accessProvidedBy = data.accessProvidedBy,
            accessSince = data.accessSince,
            cameraAuthKey = data.cameraAuthKey,
            displayImage = data.displayImage,
            displayName = data.displayName,
            productFirmwareVersion = data.productFirmwareVersion,
            wifiName = data.wifiName,
            djgUserId = data.djgUserId,
            active = data.active,
            cydeniaUserId = data.cydeniaUserId,
            productCode = data.productCode,
            productUserId = data.productUserId,
            cydeniaPassword = data.cydeniaPassword,
            productSerialNo = data.productSerialNo,
            djgRoleCode = data.djgRoleCode,
            pairedProductId = data.pairedProductId,
            cydeniaInfo = data.cydeniaInfo,
            productUserSettings = data.productUserSettings,
            tekCameraInfo = data.tekCameraInfo,
            tekToken = data.tekToken,
            tekTokenExpiresAt = data.tekTokenExpiresAt,
            isCurrentUserOwner = data.isCurrentUserOwner
        )
    }

    /**
     * Positional arguments follow the TableEntity.Camera constructor, which takes productSerialNo
     * first; a null productUserSettings, tekCameraInfo or tekToken is stored as an empty string,
     * so reading such a row back yields "" instead of null.
     */
    fun mapCameraToTableEntity(camera: DataEntity.DeviceCamera): TableEntity.Camera {
        return TableEntity.Camera(
            camera.productSerialNo,
            camera.status,
            camera.sendNotification,
            camera.accessProvidedBy,
            camera.accessSince,
            camera.cameraAuthKey,
            camera.displayImage,
            camera .displayName,
            camera .productFirmwareVersion,
            camera .wifiName,
            camera.djgUserId,
            camera.active,
            camera.cydeniaUserId,
            camera.productCode,
            camera.productUserId,
            camera.cydeniaPassword,
            camera.djgRoleCode,
            camera.pairedProductId,
            camera.cydeniaInfo,
            camera.productUserSettings ?: "",
            camera.tekCameraInfo ?: "",
            camera.tekToken ?: "",
            camera.tekTokenExpiresAt,
            camera.isCurrentUserOwner

        )
    }

    /**
     * A null apuDevices list stays null; otherwise each device is copied with the same fields and
     * order as ApuMapper, and the result is made mutable.
     */
    fun mapCameraWithDevicesToDataEntity(data: LocalEntity.CameraWithDevices): DataEntity.CameraWithDevices {
        return DataEntity.CameraWithDevices(
            camera = mapCameraToDataEntity(data.camera),
            data.apuDevices?.map { device ->
                DataEntity.DeviceApu(
                    device.djgUserId,
                    device.parentId,
                    device.active,
                    device.productCode,
                    device.productSerialNo,
                    device.userSettings,
                    device.parentSerialNo,
                    device.pairedProductId,
                    device.tekToken,
                    device.batteryLevel,
                    device.onlineStatus
                )
            }?.toMutableList()
        )
    }

    /**
     * Each device is rebuilt from userId and productSettings, and a null tekToken or
     * productSettings is stored as an empty string; a null device list stays null, and a non-null
     * one is passed on as a read-only List.
     */
    fun mapCameraWithDevicesToLocalEntity(data: DataEntity.CameraWithDevices): LocalEntity.CameraWithDevices {
        return LocalEntity.CameraWithDevices(
            camera = mapCameraToTableEntity(data.camera),
            data.apuDevices?.map { device ->
                TableEntity.Apu(
                    device.productSerialNo,
                    device.userId,
                    device.productCode,
                    device.parentSerialNo,
                    device.parentId,
                    device.pairedProductId,
                    device.tekToken ?: "",
                    device.productSettings ?: "",
                    device.active,
                    device.batteryLevel,
                    device.onlineStatus
                )
            }
        )
    }

    fun mapCamerasToDataEntity(cameras: List<TableEntity.Camera>): List<DataEntity.DeviceCamera> {
        return cameras.map(this::mapCameraToDataEntity)
    }

    /**
     * Wraps the mapped bundles in one CamerasWithDevices; an empty input list gives a wrapper
     * around an empty list.
     */
    fun mapCamerasWithDevicesToDataEntity(data: List<LocalEntity.CameraWithDevices>): DataEntity.CamerasWithDevices {
        return DataEntity.CamerasWithDevices(data.map(this::mapCameraWithDevicesToDataEntity))
    }
}
