/*
 * Keeps camera records and their attached devices in the local database, turning data-layer camera
 * entities into table rows through the mapper on the way in and back into data entities on the way
 * out. Writes are wrapped in Completable.defer, so the DAO work happens only once a caller
 * subscribes. Reads hand back the DAO's Single or Flowable with a mapping step appended. The
 * apuDao is passed along with every write of a camera with devices, so the camera DAO can store
 * the related device rows in the same call.
 */
package com.dratano.babymonitor.local.repository

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.repository.LocalRepository
import com.dratano.babymonitor.local.DorelDataBase
import com.dratano.babymonitor.local.mapper.CameraMapper
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class LocalListDeviceRepository(
    val database: DorelDataBase,
    val mapper: CameraMapper
) : LocalRepository.Cameras {
    override fun saveCameraWithDevices(camerasWithDevices: DataEntity.CamerasWithDevices): Completable {
        // When the Completable is subscribed, every camera in the list is mapped and written one
        // after another. The mapped results are discarded, and the stream completes once the loop
        // ends, so an empty list completes at once without touching the table.
        return Completable.defer {
            camerasWithDevices.camerasWithDevices.map {
                database.cameraDao.insertOrUpdate(
                    mapper.mapCameraWithDevicesToLocalEntity(it),
                    database.apuDao
                )
            }
            Completable.complete()
        }
    }

    override fun clearTable(): Completable {
        return database.cameraDao.clearTable()
    }

    override fun clearAndSaveCamera(camerasWithDevices: DataEntity.CamerasWithDevices): Completable {
        return Completable.defer {
            when {
                // An empty list clears the table instead of calling clearAndInsert, and the
                // clear's own Completable becomes the result. A non-empty list replaces the
                // table's contents wholesale and then completes.
                camerasWithDevices.camerasWithDevices.isEmpty() -> database.cameraDao.clearTable()
                else -> {
                    database.cameraDao.clearAndInsert(
                        camerasWithDevices.camerasWithDevices.map {
                            mapper.mapCameraWithDevicesToLocalEntity(
                                it
                            )
                        },
                        database.apuDao
                    )
                    Completable.complete()
                }
            }
        }
    }

    override fun getCameras(): Single<List<DataEntity.DeviceCamera>> {
        return database.cameraDao.getAllCameras().map(mapper::mapCamerasToDataEntity)
    }

    override fun getCameraBySerialNo(serialNo: String): Single<DataEntity.DeviceCamera> {
        return database.cameraDao.getCameraBySerialNoSingle(serialNo)
            .map(mapper::mapCameraToDataEntity)
    }

    override fun getCamerasWithDevices(): Single<DataEntity.CamerasWithDevices> {
        return database.cameraDao.getCamerasWithDevices()
            .map(mapper::mapCamerasWithDevicesToDataEntity)
    }

    override fun getCamerasWithDevicesFlowable(): Flowable<DataEntity.CamerasWithDevices> {
        return database.cameraDao.getCamerasWithDevicesFlowable()
            .map(mapper::mapCamerasWithDevicesToDataEntity)
    }

    override fun getCameraWithDevices(serialNo: String): Single<DataEntity.CameraWithDevices> {
        return database.cameraDao.getCameraWithDevices(serialNo)
            .map(mapper::mapCameraWithDevicesToDataEntity)
    }

    override fun getFlowableCameraWithDevices(serialNo: String): Flowable<DataEntity.CameraWithDevices> {
        return database.cameraDao.getFlowableCameraWithDevices(serialNo)
            .map(mapper::mapCameraWithDevicesToDataEntity)
    }

    override fun getFlowableCameraBySerialNo(serialNo: String): Flowable<DataEntity.DeviceCamera> {
        return database.cameraDao.getCameraFlowable(serialNo).map(mapper::mapCameraToDataEntity)
    }

    override fun deleteCamera(productSerialNo: String): Completable {
        return database.cameraDao.deleteCameraBySerialNumber(productSerialNo)
    }
}
