/*
 * Room DAO for the Camera table, with rows looked up by product_serial_no. Composite writes also
 * store each camera's Apu devices through a passed-in ApuDao. The CameraWithDevices reads return
 * each camera together with its devices. insertOrUpdate, clearAndInsert, getCameraBySerialNo and
 * clearTableUnit run blocking on the caller's thread, while the rest return Rx types that run when
 * subscribed.
 */
package com.dratano.babymonitor.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.dratano.babymonitor.local.model.LocalEntity
import com.dratano.babymonitor.local.model.TableEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface CameraDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: TableEntity.Camera): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(data: TableEntity.Camera): Int

    @Transaction
    fun insertOrUpdate(data: TableEntity.Camera): Int {
        // Returns the new rowid as Int for an unseen serial number, otherwise the count of updated
        // rows.
        return if (getCameraBySerialNo(data.productSerialNo) == null) {
            insert(data).toInt()
        } else {
            update(data)
        }
    }

    /**
     * Writes the camera the same way as the overload above, then each attached Apu. A null
     * apuDevices list skips the device writes.
     */
    @Transaction
    fun insertOrUpdate(cameraWithDevices: LocalEntity.CameraWithDevices, apuDao: ApuDao) {
        if (getCameraBySerialNo(cameraWithDevices.camera.productSerialNo) == null) {
            insert(cameraWithDevices.camera)
        } else {
            update(cameraWithDevices.camera)
        }
        cameraWithDevices.apuDevices?.forEach {
            apuDao.insertOrUpdate(it)
        }
    }

    @Query("SELECT * FROM Camera")
    fun getAllCameras(): Single<List<TableEntity.Camera>>

    /**
     * Transaction makes the camera rows and their related device rows come from one consistent
     * read.
     */
    @Transaction
    @Query("SELECT * FROM Camera")
    fun getCamerasWithDevices(): Single<List<LocalEntity.CameraWithDevices>>

    @Query("SELECT * FROM Camera")
    fun getCamerasWithDevicesFlowable(): Flowable<List<LocalEntity.CameraWithDevices>>

    @Transaction
    @Query("SELECT * FROM Camera WHERE product_serial_no = :serialNumber")
    fun getCameraWithDevices(serialNumber: String): Single<LocalEntity.CameraWithDevices>

    @Transaction
    @Query("SELECT * FROM Camera WHERE product_serial_no = :serialNumber")
    fun getFlowableCameraWithDevices(serialNumber: String): Flowable<LocalEntity.CameraWithDevices>

    @Transaction
    fun clearAndInsert(
        cameraWithDevices: List<LocalEntity.CameraWithDevices>,
        apuDao: ApuDao
    ) {
        // The blocking clear runs immediately inside the transaction. The Completable clearTable
        // would do nothing here because nobody subscribes to it.
        clearTableUnit()
        // Cameras missing from the list end up deleted, while Apu rows are never cleared here,
        // only inserted or updated.
        cameraWithDevices.forEach { cameraWithDevices ->
            insert(cameraWithDevices.camera)
            cameraWithDevices.apuDevices?.forEach { apuDevice ->
                apuDao.insertOrUpdate(apuDevice)
            }
        }
    }

    /**
     * Blocking, nullable lookup used by both insertOrUpdate methods to choose between insert and
     * update.
     */
    @Query("SELECT * FROM Camera WHERE product_serial_no = :serialNumber")
    fun getCameraBySerialNo(serialNumber: String): TableEntity.Camera?

    @Query("SELECT * FROM Camera WHERE product_serial_no = :serialNumber")
    fun getCameraBySerialNoSingle(serialNumber: String): Single<TableEntity.Camera>

    @Query("SELECT * FROM Camera WHERE product_serial_no = :serialNumber")
    fun getCameraFlowable(serialNumber: String): Flowable<TableEntity.Camera>

    /**
     * This Unit-returning variant exists so transactional default methods can clear the table
     * synchronously.
     */
    @Query("DELETE FROM Camera")
    fun clearTableUnit()

    @Query("DELETE FROM Camera")
    fun clearTable(): Completable

    @Query("DELETE FROM Camera WHERE product_serial_no = :serialNumber")
    fun deleteCameraBySerialNumber(serialNumber: String): Completable

    @Query("UPDATE Camera SET user_settings =:settings WHERE product_serial_no =:cameraSerialNo")
    fun updateCameraSettings(cameraSerialNo: String, settings: String): Completable

    /**
     * The parameter order is name then serial number, the reverse of updateCameraWifi, so swapping
     * arguments compiles but updates no intended row.
     */
    @Query("UPDATE Camera SET display_name =:cameraName WHERE product_serial_no = :cameraSerialNo")
    fun updateCameraName(cameraName: String, cameraSerialNo: String): Completable

    @Query("UPDATE Camera SET wifi_name =:wifiName WHERE product_serial_no =:cameraSerialNo")
    fun updateCameraWifi(cameraSerialNo: String, wifiName: String): Completable

    /**
     * Matches on paired_product_id instead of serial number, so every camera sharing that id gets
     * the new Wi-Fi name.
     */
    @Query("UPDATE Camera SET wifi_name =:wifiName WHERE paired_product_id =:pairedProductId")
    fun updateCameraWifiByProductId(pairedProductId: String, wifiName: String): Completable
}
