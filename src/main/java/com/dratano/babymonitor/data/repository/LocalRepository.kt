/*
 * Declares the contracts for data kept on the device, grouped into eight nested interfaces: user,
 * tokens, cameras, support info, members, camera settings, baby moments and Apu. Writes return
 * Completable, which reports only completion or error. One-shot reads return Single. Reads that
 * can keep emitting return Flowable. Each interface that clears its store names the method
 * clearTable.
 */
package com.dratano.babymonitor.data.repository

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Acts only as a namespace for the nested interfaces and declares no members of its own.
 */
abstract class LocalRepository {

    /**
     * Holds one user: getUser and getUserFlowable take no id. All updates except
     * updateDeviceTokenId take a user id.
     */
    interface User {
        fun saveUser(data: DataEntity.User): Completable
        fun getUser(): Single<DataEntity.User>
        /**
         * Returns a Flowable, which may emit more than once, in place of the single value that
         * getUser gives.
         */
        fun getUserFlowable(): Flowable<DataEntity.User>
        fun updateFullName(djgUserId: String, fullName: String): Completable
        fun setLegalNotice(userId: String): Completable
        fun setMarketingAllowed(userId: String, isAgree: Boolean): Completable
        fun updateDeviceTokenId(deviceTokenId: String): Completable
        fun clearTable(): Completable
    }

    interface Token {
        fun saveToken(data: DataEntity.Token): Completable
        /**
         * Tokens are fetched by an Int serverId rather than by user.
         */
        fun getToken(serverId: Int): Single<DataEntity.Token>
        fun deleteToken(data: DataEntity.Token): Completable
        fun clearTable(): Completable
    }

    /**
     * Every camera lookup takes a serial number string; deleteCamera names it productSerialNo.
     * saveCameraWithDevices and clearAndSaveCamera take the same CamerasWithDevices argument.
     */
    interface Cameras {
        fun getCameras(): Single<List<DataEntity.DeviceCamera>>
        fun getCamerasWithDevices(): Single<DataEntity.CamerasWithDevices>
        fun getCamerasWithDevicesFlowable(): Flowable<DataEntity.CamerasWithDevices>
        fun saveCameraWithDevices(camerasWithDevices: DataEntity.CamerasWithDevices): Completable
        fun clearAndSaveCamera(camerasWithDevices: DataEntity.CamerasWithDevices): Completable
        fun clearTable(): Completable
        fun getCameraWithDevices(serialNo: String): Single<DataEntity.CameraWithDevices>
        fun getFlowableCameraWithDevices(serialNo: String): Flowable<DataEntity.CameraWithDevices>
        fun getFlowableCameraBySerialNo(serialNo: String): Flowable<DataEntity.DeviceCamera>
        fun getCameraBySerialNo(serialNo: String): Single<DataEntity.DeviceCamera>
        fun deleteCamera(productSerialNo: String): Completable
    }

    interface CustomerSupport {
        fun saveCustomerSupportInfo(data: DataEntity.CustomerSupportInfo): Completable
        /**
         * Returns a list, although saveCustomerSupportInfo stores one item and the remote
         * CustomerSupport source returns one item.
         */
        fun getCustomerSupportInfo(): Single<List<DataEntity.CustomerSupportInfo>>
        fun clearTable(): Completable
    }

    interface Members {
        fun saveMembers(members: List<DataEntity.Member>): Completable
        fun getMembersFlowableBySerialNo(serialNo: String): Flowable<List<DataEntity.Member>>
        fun saveMember(member: DataEntity.Member): Completable
        fun getMembers(): Single<DataEntity.MemberList>
        fun getMembersFlowable(): Flowable<DataEntity.MemberList>
        fun getMembersBySerialNo(serialNo: String): Single<List<DataEntity.Member>>
        /**
         * Returns a Flowable even though, unlike the other observed reads here, its name does not
         * contain Flowable.
         */
        fun getMemberAccessByEmail(email: String): Flowable<List<DataEntity.Member>>
        fun removeMembersOfCamera(cameraSerialNo: String): Completable
        fun clearTable(): Completable
    }

    /**
     * Settings are passed as one string; updateCameraSettings names its parameter jsonSettings.
     */
    interface CameraSettings {
        fun updateCameraInfo(param: DataEntityParam.UpdateCameraInfo): Completable
        fun updateCameraSettings(cameraSerialNo: String, jsonSettings: String): Completable
        fun updateCameraWifiName(cameraSerialNo: String, wifiName: String): Completable
        /**
         * Picks the camera by its paired product id instead of its serial number.
         */
        fun updateCameraWifiNameByProductId(pairedProductId: String, wifiName: String): Completable
        fun updateCameraName(cameraSerialNo: String, name: String): Completable
    }

    /**
     * Moments can be deleted for all of one camera, by a DeleteEvents selection, singly, or by a
     * cutoff; deleteBabyMomentsOlderThen takes no camera argument.
     */
    interface BabyMoments {
        fun deleteBabyMomentsOlderThen(dateSec: Long): Completable
        fun saveLocalVideoUri(video: DataEntity.BabyMomentLocalVideoUri): Completable
        fun deleteAllBabyMomentsForCamera(cameraSerialNo: String): Completable
        fun deleteBabyMomentsForCamera(param: DataEntityParam.DeleteEvents): Completable
        /**
         * Takes the same DeleteEvents type as deleteBabyMomentsForCamera above; the two signatures
         * differ only in name.
         */
        fun deleteBabyMomentForCamera(param: DataEntityParam.DeleteEvents): Completable
        fun saveVideo(video: DataEntity.BabyMomentVideo, startTimeSec: Long): Completable
        fun saveBabyMoments(babyMoments: List<DataEntity.BabyMoment>): Completable
        /**
         * The one-shot read takes only the camera product number, while the Flowable read also
         * takes a start time in the same Long form that saveVideo receives.
         */
        fun getSavedBabyMoments(cameraProductNo: String): Single<List<DataEntity.BabyMoment>>
        fun getSavedBabyMomentsFlowable(cameraProductNo: String, startTimeSec: Long): Flowable<List<DataEntity.BabyMoment>>
        fun deleteLocalBabyMoment(param: DataEntityParam.DeleteLocalBabyMoment): Completable
    }

    /**
     * Looks up an Apu by serial number in one-shot and Flowable forms, as Cameras does, and stores
     * its settings as a single string.
     */
    interface Apu {
        fun getApuFlowableBySerialNo(serialNo: String): Flowable<DataEntity.DeviceApu>
        fun getApuBySerialNo(serialNo: String): Single<DataEntity.DeviceApu>
        fun updateApuSettings(serialNo: String, settings: String): Completable
    }
}
