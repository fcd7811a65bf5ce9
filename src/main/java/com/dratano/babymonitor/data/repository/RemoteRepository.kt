/*
 * Declares the network-side contracts, grouped by feature into nested interfaces under an abstract
 * class with no members of its own. Every call returns an RxJava Single, which gives one response
 * or an error; downloadVideo is the one exception and returns an Observable. Most calls take a
 * token string first, named token, tekToken, dorelToken or basicOAuth, and then a DataEntityParam
 * body. Many commands answer only with a DataEntity.ResponseMessage. Results are data-layer
 * entities, and PrivacyPreferenceMapper and TekDeviceMapper convert some of them into domain
 * objects.
 */
package com.dratano.babymonitor.data.repository

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam

import io.reactivex.Observable
import io.reactivex.Single

abstract class RemoteRepository {

    /**
     * The two calls have identical signatures and differ only in name, so the compiler cannot
     * catch one being called where the other is meant.
     */
    interface AccessKey {
        fun getTekAccessKey(token: String): Single<DataEntity.AccessKey>
        fun getDorelAccessKey(token: String): Single<DataEntity.AccessKey>
    }

    interface Token {
        /**
         * The only Token call without a token argument; the request rests on the body alone.
         */
        fun getTekToken(body: DataEntityParam.TokenParam): Single<DataEntity.Token>
        fun getDorelToken(token: String, body: DataEntityParam.DorelTokenParam): Single<DataEntity.Token>
        fun sendFirebaseToken(dorelToken: String, body: DataEntityParam.FirebaseToken): Single<DataEntity.FirebaseTokenUpdated>
        fun deactivateDeviceToken(dorelToken: String, body: DataEntityParam.DeactivateDeviceToken): Single<DataEntity.ResponseMessage>
    }

    interface User {
        /**
         * logUser returns the full DataEntity.User, the same type LocalRepository.User.saveUser
         * accepts. The other account calls return only a ResponseMessage.
         */
        fun logUser(token: String, body: DataEntityParam.LogInParam): Single<DataEntity.User>
        fun logOutUser(token: String, body: DataEntityParam.LogOutUser): Single<DataEntity.ResponseMessage>
        fun changeEmail(token: String, body: DataEntityParam.ChangeEmail): Single<DataEntity.ResponseMessage>
        fun changePassword(token: String, body: DataEntityParam.ChangePassword): Single<DataEntity.ResponseMessage>
        fun updateFullName(token: String, body: DataEntityParam.UpdateUserName): Single<DataEntity.ResponseMessage>
    }

    interface PrivacyPreference {
        /**
         * The two setters take params built by PrivacyPreferenceMapper. getPrivacyPreferences
         * passes userId and language as separate strings, and mapPreferencesToDomain converts its
         * result.
         */
        fun setLegalNotice(token: String, param: DataEntityParam.LegalNotice): Single<DataEntity.ResponseMessage>
        fun setPrivacyPreference(token: String, param: DataEntityParam.PrivacyPreference): Single<DataEntity.ResponseMessage>
        fun getPrivacyPreferences(token: String, userId: String, language: String): Single<DataEntity.PrivacyPreferences>
    }

    /**
     * Sign-up, verification, forgot-password and reset-password take no token string.
     * resetPassword takes a basicOAuth string instead, and forgotPassword takes plain email and
     * productCode strings rather than a param object.
     */
    interface SignUpUser {
        fun signUpUser(body: DataEntityParam.SignUpParam): Single<DataEntity.SignUpUser>
    }

    interface Verification {
        fun verifyEmail(body: DataEntityParam.VerificationParam): Single<DataEntity.VerificationResponse>
    }

    interface ResendCode {
        fun resendVerificationCode(token: String, body: DataEntityParam.ResendCodeParam): Single<DataEntity.ResponseMessage>
    }

    interface ForgotPassword {
        fun forgotPassword(email: String, productCode: String): Single<DataEntity.ResponseMessage>
    }

    interface ResetPassword {
        fun resetPassword(basicOAuth: String, param: DataEntityParam.ResetPassword): Single<DataEntity.ResponseMessage>
    }

    interface AddCamera {
        /**
         * Returns the new camera as a DataEntity.DeviceCamera, the element type listed by
         * LocalRepository.Cameras.getCameras.
         */
        fun addCamera(token: String, param: DataEntityParam.AddCamera): Single<DataEntity.DeviceCamera>
    }

    interface CameraStatus {
        fun getCameraStatus(token: String, param: DataEntityParam.CameraStatus): Single<DataEntity.CameraStatus>
    }

    interface CameraWithDevices {
        /**
         * The parameter is named para. The result is the same CamerasWithDevices type that
         * LocalRepository.Cameras saves, so no conversion is needed to store it.
         */
        fun getCameraWithDevices(token: String, para: DataEntityParam.ListDevice): Single<DataEntity.CamerasWithDevices>
        fun deleteCamera(token: String, param: DataEntityParam.RemoveCamera): Single<DataEntity.ResponseMessage>
        fun deprovisionMonitor(dorelToken: String, param: DataEntityParam.DeprovisionMonitor): Single<DataEntity.ResponseMessage>
        /**
         * Takes the same UserAcceptance param type as Members.setInviteAcceptanceStatus.
         */
        fun unlinkCamera(token: String, param: DataEntityParam.UserAcceptance): Single<DataEntity.ResponseMessage>
    }

    interface CameraSettings {
        fun updateCameraSettings(token: String, param: DataEntityParam.UpdateCameraSettings): Single<DataEntity.ResponseMessage>
        fun updateCameraWifi(token: String, param: DataEntityParam.UpdateCameraWifi): Single<DataEntity.ResponseMessage>
        fun updateCameraInfo(token: String, param: DataEntityParam.UpdateCameraInfo): Single<DataEntity.ResponseMessage>
    }

    interface BabyMoments {
        /**
         * getEventPreviews and getEvents take only their param and no token, while deleteEvents
         * and getVideo take dorelToken.
         */
        fun getEventPreviews(param: DataEntityParam.EventPreview): Single<DataEntity.EventPreviews>
        fun getEvents(param: DataEntityParam.Events): Single<DataEntity.Events>
        fun deleteEvents(dorelToken: String, param: DataEntityParam.DeleteEvents): Single<DataEntity.ResponseMessage>
        fun getVideo(dorelToken: String, param: DataEntityParam.BabyMomentVideo): Single<DataEntity.BabyMomentVideo>
        /**
         * The only Observable return in these interfaces, so it may emit more than one VideoBytes
         * item for one URL. It takes just the URL and no token.
         */
        fun downloadVideo(videoUrl: String): Observable<DataEntity.VideoBytes>
    }

    interface Members {
        /**
         * Fetches members by userId, whereas LocalRepository.Members reads them by camera serial
         * number or by email.
         */
        fun getMembers(token: String, userId: String): Single<DataEntity.MemberList>
        fun inviteMember(token: String, param: DataEntityParam.InviteMember): Single<DataEntity.ResponseMessage>
        fun updateMember(token: String, param: DataEntityParam.UpdateMember): Single<DataEntity.ResponseMessage>
        fun setInviteAcceptanceStatus(token: String, param: DataEntityParam.UserAcceptance): Single<DataEntity.ResponseMessage>
    }

    interface Apu {
        fun updateApuSettings(token: String, param: DataEntityParam.UpdateApuSettings): Single<DataEntity.ResponseMessage>
        /**
         * Returns the same DataEntity.Events type as BabyMoments.getEvents, keyed by the
         * apuSerialNo string.
         */
        fun getApuEvents(token: String, apuSerialNo: String): Single<DataEntity.Events>
    }

    interface AddApu {
        fun addApu(token: String, param: DataEntityParam.AddApu): Single<DataEntity.DeviceApu>
    }

    /**
     * The firmware calls mix token kinds: getCameraFwInfo, triggerFirmwareUpdate and
     * getMinFwVersion take tekToken, and the other three take dorelToken. Where a camera is passed
     * as a plain string it is cameraSerial, except in triggerFirmwareUpdate, which takes
     * cameraProductNo.
     */
    interface FwUpdate {
        fun getCameraFwInfo(tekToken: String, cameraSerial: String): Single<DataEntity.CameraFwInfo>
        /**
         * Single<Unit> carries no payload, so a caller learns only whether the call succeeded or
         * failed.
         */
        fun triggerFirmwareUpdate(tekToken: String, cameraProductNo: String, newVersion: String): Single<Unit>
        fun getFwProcessStatus(dorelToken: String, cameraSerial: String, djdUserId: String): Single<DataEntity.CameraFwStatus>
        fun getMinFwVersion(tekToken: String, cameraSerial: String, currentFirmwareVersion: String): Single<DataEntity.CameraMinFw>
        fun getManualFwUpdateStatus(dorelToken: String, manualFirmwareStatusParam: DataEntityParam.ManualFirmwareStatus): Single<DataEntity.ManualFwUpdateStatus>
        fun notifyDorelAboutUpdatedFw(dorelToken: String, dorelNotificationUpdatedFwParam: DataEntityParam.DorelNotificationUpdatedFw): Single<DataEntity.ResponseMessage>
    }

    interface CustomerSupport {
        /**
         * Takes no arguments, not even a token, and returns one CustomerSupportInfo, whereas the
         * local store returns a list.
         */
        fun getCustomerSupportInfo(): Single<DataEntity.CustomerSupportInfo>
    }

    interface TekDevice {
        fun getTekDevices(tekToken: String): Single<List<DataEntity.TekDevice>>
        /**
         * TekDeviceMapper converts these two results with mapDevicePropertyToDomain and
         * mapDevicePropertyListToDomain.
         */
        fun getDeviceProperty(tekToken: String, deviceId: String, propertyName: String): Single<DataEntity.DeviceProperty>
        fun getAllDeviceProperties(tekToken: String, deviceId: String): Single<DataEntity.DevicePropertyList>
        fun updateTekDeviceProperty(tekToken: String, param: DataEntityParam.UpdateTekDeviceProperty): Single<DataEntity.ResponseMessage>
        /**
         * Sets several properties in one call from a map of name to value strings.
         * updateTekDeviceProperty sets one property through a param built by
         * TekDeviceMapper.mapUpdatePropertyParamToData.
         */
        fun updateTekDeviceProperties(tekToken: String, deviceId: String, body: Map<String, String>): Single<DataEntity.ResponseMessage>
    }
}
