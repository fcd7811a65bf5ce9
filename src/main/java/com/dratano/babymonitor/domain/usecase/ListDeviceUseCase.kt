/*
 * Wraps device operations as use-case objects. Each factory method returns a fresh anonymous
 * CompletableUseCase, SingleUseCase or FlowableUseCase built with the shared thread executor and
 * post-execution thread. Calls that reach the server first fetch a token from the token repository
 * and pass its accessToken into the device repository call. The remove and unlink flows then check
 * the returned message code. On success they clear that camera's baby moments and then its members
 * from the other two repositories. Read calls hand their parameters straight to the device
 * repository.
 */
package com.dratano.babymonitor.domain.usecase

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.BabyMomentsRepository
import com.dratano.babymonitor.domain.repository.DeviceRepository
import com.dratano.babymonitor.domain.repository.MemberRepository
import com.dratano.babymonitor.domain.repository.TokenRepository
import com.dratano.babymonitor.domain.usecase.base.CompletableUseCase
import com.dratano.babymonitor.domain.usecase.base.FlowableUseCase
import com.dratano.babymonitor.domain.usecase.base.SingleUseCase
import com.dratano.babymonitor.domain.utils.ResponseCode

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Holds the four repositories and two schedulers that the factory methods below give to the use
 * cases they build; the class keeps no other state.
 */
class ListDeviceUseCase(
    val repository: DeviceRepository,
    val memberRepository: MemberRepository,
    val babyMomentsRepository: BabyMomentsRepository,
    val tokenRepository: TokenRepository,
    val threadExecutor: ThreadExecutor,
    val postExecutionThread: PostExecutionThread
) {
    /**
     * Builds a use case whose stream is only the device repository's update call; the Unit
     * parameter is not read.
     */
    fun updateCameraTekInfo(): CompletableUseCase<Unit> =
        object : CompletableUseCase<Unit>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(params: Unit): Completable =
                repository.updateCameraTekInfo()
        }

    /**
     * Each call returns a new use case object; the camera to remove comes from the execution
     * parameter.
     */
    fun removeCamera(): SingleUseCase<DomainEntity.ResponseMessage, DomainEntityParam.RemoveCamera> =
        object : SingleUseCase<DomainEntity.ResponseMessage, DomainEntityParam.RemoveCamera>(
            threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(
                params: DomainEntityParam.RemoveCamera?
            ): Single<DomainEntity.ResponseMessage> {
                // A null params throws IllegalArgumentException here, before any token is
                // requested.
                requireNotNull(params) { "Param must be non null!"}
                // The token fetch runs first, and its accessToken plus params go to the removal
                // call; a token failure ends the Single with that error and the removal call is
                // never made.
                return tokenRepository
                    .getDorelToken("")
                    .flatMap { token ->
                        repository.removeCamera(
                            token.accessToken,
                            params
                        )
                    }.flatMap { response ->
                        if (response.messageCode == ResponseCode.SUCCESS.code) {
                            // Only a SUCCESS message code triggers local cleanup: baby moments for
                            // params.productSerialNo are deleted, then that camera's members are
                            // removed, and only after both complete is the original response
                            // emitted; if either Completable fails, the Single errors instead of
                            // emitting the response.
                            babyMomentsRepository.deleteBabyMomentsLocally(params.productSerialNo)
                                .andThen(memberRepository
                                    .removeMembersOfCamera(params.productSerialNo))
                                .andThen(Single.just(response))
                        } else {
                            // A non-success code comes back as a normal value, not an error, so
                            // callers must check messageCode themselves.
                            Single.just(response)
                        }
                    }
            }
        }

    /**
     * The serial number is fixed when this factory is called and is used for both the server call
     * and the cleanup; params only carries the acceptance data passed on to the repository.
     */
    fun unlinkCamera(cameraSerialNo: String): SingleUseCase<DomainEntity.ResponseMessage, DomainEntityParam.UserAcceptance> =
        object : SingleUseCase<DomainEntity.ResponseMessage, DomainEntityParam.UserAcceptance>(
            threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(
                params: DomainEntityParam.UserAcceptance?
            ): Single<DomainEntity.ResponseMessage> {
                requireNotNull(params) {"Param must be non null!"}
                return tokenRepository
                    .getDorelToken("")
                    .flatMap { token ->
                        repository.unlinkCamera(
                            token.accessToken,
                            cameraSerialNo,
                            params
                        )
                    }
                    .flatMap { message ->
                        if (message.messageCode == ResponseCode.SUCCESS.code) {
                            // Same cleanup order as removeCamera, keyed by the factory's
                            // cameraSerialNo rather than by a field of params.
                            babyMomentsRepository.deleteBabyMomentsLocally(cameraSerialNo)
                                .andThen(memberRepository
                                    .removeMembersOfCamera(cameraSerialNo))
                                .andThen(Single.just(message))
                        } else {
                            Single.just(message)
                        }
                    }
            }
        }

    /**
     * Clears a camera from local storage only, with no token fetch or server call.
     */
    fun removeLocalCamera(cameraSerialNo: String): CompletableUseCase<Unit> =
        object : CompletableUseCase<Unit> (threadExecutor,postExecutionThread) {
            // andThen subscribes each step after the previous one completes: the camera record,
            // then its baby moments, then its members; a failure stops the chain and leaves the
            // later data in place.
            override fun buildUseCaseObservable(params: Unit): Completable =
                repository.removeLocalCamera(cameraSerialNo)
                    .andThen(babyMomentsRepository.deleteBabyMomentsLocally(cameraSerialNo))
                    .andThen(memberRepository.removeMembersOfCamera(cameraSerialNo))
        }

    /**
     * Delegates to the device repository's clearTable; unlike removeLocalCamera it does not touch
     * baby moments or members.
     */
    fun clearTable(): CompletableUseCase<Unit> =
        object : CompletableUseCase<Unit>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(params: Unit): Completable {
                return repository.clearTable()
            }
        }
    /**
     * Fetches a token and sends params to the deprovision call; the response is emitted unchanged,
     * with no message-code check and no local cleanup.
     */
    fun deprovisionMonitor(): SingleUseCase<DomainEntity.ResponseMessage, DomainEntityParam.DeprovisionMonitor> =
        object : SingleUseCase<DomainEntity.ResponseMessage, DomainEntityParam.DeprovisionMonitor> (
            threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(
                params: DomainEntityParam.DeprovisionMonitor?
            ): Single<DomainEntity.ResponseMessage>  {
                requireNotNull(params) { "Param must be non null!"}
                return tokenRepository
                    .getDorelToken("")
                    .flatMap {
                        repository
                            .deprovisionMonitor(
                                it.accessToken,
                                params
                            )
                    }
            }
        }

    /**
     * The serial number arrives as the execution parameter rather than a factory argument; a null
     * value throws IllegalArgumentException.
     */
    fun getCameraBySerialNo(): SingleUseCase<DeviceEntity.DeviceCamera, String> =
        object : SingleUseCase<DeviceEntity.DeviceCamera, String>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(serialNo: String?): Single<DeviceEntity.DeviceCamera> {
                requireNotNull(serialNo) {"Param must be non null!"}
                return repository.getCameraBySerialNo(serialNo)
            }
        }

    /**
     * tokenAccessInfo defaults to null, in which case null tokens and a null access key are
     * forwarded; params is not null-checked and is forwarded even when null.
     */
    fun getCameras(
        tokenAccessInfo: DomainEntity.TokenAccessInfo? = null
    ): SingleUseCase<List<DeviceEntity.DeviceCamera>, DomainEntityParam.ListDevice> =
        object : SingleUseCase<List<DeviceEntity.DeviceCamera>, DomainEntityParam.ListDevice>(
            threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(
                params: DomainEntityParam.ListDevice?
            ): Single<List<DeviceEntity.DeviceCamera>> =
                repository.getCameras(
                    tokenAccessInfo?.tokens,
                    params,
                    tokenAccessInfo?.tekAccessKey
                )
        }

    /**
     * Like getCameraBySerialNo, but the repository returns the camera together with its devices.
     */
    fun getCameraWithDevicesBySerialNo(): SingleUseCase<DeviceEntity.CameraWithDevices, String> =
        object : SingleUseCase<DeviceEntity.CameraWithDevices, String>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(serialNo: String?): Single<DeviceEntity.CameraWithDevices> {
                requireNotNull(serialNo) {"Param must be non null!"}
                return repository.getCameraWithDevicesBySerialNo(serialNo)
            }
        }

    /**
     * Forwards tokens, the access key and unchecked params the same way as getCameras, but the
     * repository returns cameras with their devices.
     */
    fun getCamerasWithDevices(
        tokenAccessInfo: DomainEntity.TokenAccessInfo? = null
    ): SingleUseCase<DeviceEntity.Cameras, DomainEntityParam.ListDevice> =
        object : SingleUseCase<DeviceEntity.Cameras, DomainEntityParam.ListDevice> (
            threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(params: DomainEntityParam.ListDevice?): Single<DeviceEntity.Cameras> =
                repository.getCamerasWithDevices(
                    tokenAccessInfo?.tokens,
                    params,
                    tokenAccessInfo?.tekAccessKey
                )
        }

    /**
     * Emits whatever the repository's Flowable emits; the params value is ignored.
     */
    fun getCamerasWithDevicesFlowable(): FlowableUseCase<DeviceEntity.Cameras, Unit> =
        object: FlowableUseCase<DeviceEntity.Cameras, Unit>(threadExecutor, postExecutionThread){
            override fun buildUseCaseObservable(params: Unit?): Flowable<DeviceEntity.Cameras> =
                repository.getCamerasWithDevicesFlowable()
        }


    /**
     * A null serial number throws IllegalArgumentException before the repository stream is built;
     * after that, emissions come straight from the repository.
     */
    fun getFlowableCameraBySerialNo(): FlowableUseCase<DeviceEntity.DeviceCamera,String> =
        object : FlowableUseCase<DeviceEntity.DeviceCamera, String>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(serialNo: String?): Flowable<DeviceEntity.DeviceCamera> {
                requireNotNull(serialNo) { "Param must be non null!" }
                return repository.getFlowableCameraBySerialNo(serialNo)
            }
        }

    /**
     * Flowable counterpart of getCameraWithDevicesBySerialNo, with the same null check on the
     * serial number.
     */
    fun getFlowableCameraWithDevicesBySerialNo(): FlowableUseCase<DeviceEntity.CameraWithDevices, String> =
        object : FlowableUseCase<DeviceEntity.CameraWithDevices, String>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(serialNo: String?): Flowable<DeviceEntity.CameraWithDevices> {
                requireNotNull(serialNo) { "Param must be non null!" }
                return repository.getFlowableCameraWithDevicesBySerialNo(serialNo)
            }
        }
}
