/*
 * Serves camera lists and camera removal by combining a remote account service, a Tek cloud
 * service and a local table, with the local table as the fallback and cache. When a Dorel token
 * and params are given, the remote camera list goes through a chain of steps that change the same
 * DataEntity objects in place (owner flag, APU reconciliation, Tek tokens and device JSON, APU
 * status). The table is then cleared and rewritten. Otherwise the stored rows are returned. The
 * enrichment helpers run several Tek requests in parallel through Single.zip and handle the empty
 * case themselves.
 */
package com.dratano.babymonitor.data

import app.data.rx.DeviceApuConverter
import com.google.gson.Gson
import com.dratano.babymonitor.data.mapper.DataCameraMapper
import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.AddApuRepository
import com.dratano.babymonitor.domain.repository.ApuRepository
import com.dratano.babymonitor.domain.repository.DeviceRepository
import com.dratano.babymonitor.domain.repository.TokenRepository
import com.dratano.babymonitor.domain.repository.UserRepository
import com.dratano.babymonitor.domain.utils.ProductCode
import com.dratano.babymonitor.domain.utils.ResponseCode
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Each DataEntity passed between the private helpers is the same mutable object. Helpers return it
 * only so it can flow on through flatMap.
 */
class DeviceRepositoryImpl(
    private val factory: DataSourceFactory.ListDevice,
    private val addApuRepository: AddApuRepository,
    private val tokenRepository: TokenRepository,
    private val apuRepository: ApuRepository,
    private val userRepository: UserRepository,
    private val mapper: DataCameraMapper
) : DeviceRepository {
    /**
     * Converts the domain param with the mapper before the remote call and maps the reply to a
     * domain response. No local row is touched.
     */
    override fun deprovisionMonitor(
        token: String,
        param: DomainEntityParam.DeprovisionMonitor
    ): Single<DomainEntity.ResponseMessage> {
        return factory.dorelRemote.deprovisionMonitor(
            token, mapper.mapDeprovisionToData(param)
        )
            .map(ResponseMessageMapper2.instance)
    }

    override fun clearTable(): Completable {
        return factory.local.clearTable()
    }

    /**
     * Reconciles each camera's local APU list with the APUs the Tek service reports, and blocks
     * the calling thread on the Tek request and on any add request. For an APU whose
     * parentDeviceId equals a camera's serial, a missing local entry is registered through
     * addApuRepository only when the current user owns that camera. For every other camera, an
     * entry with the same serial is removed. Example: Tek APU X with parent C1 is kept under C1
     * and dropped from C2 if it was listed there. With null tokens the devices pass through
     * unchanged.
     */
    private fun checkApuMismatch(
        devices: DataEntity.CamerasWithDevices,
        tokens: DomainEntity.Tokens?
    ): Single<DataEntity.CamerasWithDevices> {
        return if (tokens == null) {
            Single.just(devices)
        } else {
            // tokens.tekToken must be non-null whenever tokens is. Otherwise !! throws
            // NullPointerException, which the calling flatMap turns into an error of the returned
            // Single.
            factory.tekRemote.getTekDevices(tokens.tekToken!!.accessToken)
                .blockingGet()
                .filter { it.type.equals(ProductCode.APU.codeName, true) }
                .forEach { apu ->
                    devices.camerasWithDevices.forEach { cameraDevices ->
                        if (cameraDevices.camera.productSerialNo == apu.parentDeviceId) {
                            val localApu = cameraDevices.apuDevices?.find {
                                it.productSerialNo == apu.identifier
                            }
                            // isCurrentUserOwner is set earlier by checkIfOwner, so this check
                            // depends on getCamerasWithDevices running that step first.
                            if (localApu == null && cameraDevices.camera.isCurrentUserOwner) {
                                val body = apu.run {
                                    DomainEntityParam.AddApu(djgUserId = cameraDevices.camera.djgUserId,
                                        productSerialNo = identifier,
                                        parentSerialNo = parentDeviceId.orEmpty(),
                                        parentId = cameraDevices.camera.cydeniaUserId,
                                        tekAccessToken = tokens.tekToken?.accessToken.orEmpty(),
                                        productCode = ProductCode.APU.codeName)
                                }
                                val newApu = addApuRepository.addApu(
                                    "Bearer ${tokens.dorelToken?.accessToken}",
                                    body
                                )
                                    .map(DeviceApuConverter)
                                    .blockingGet()
                                // If apuDevices is null, the newly registered APU is not kept in
                                // the list.
                                cameraDevices.apuDevices?.add(newApu)
                            }
                        } else {
                            val remoteApu = apu.identifier
                            val localApu: DataEntity.DeviceApu? =
                                cameraDevices.apuDevices?.find { it.productSerialNo == remoteApu }
                            // Removing the APU from each camera that is not its Tek parent leaves
                            // it listed only under the camera named by parentDeviceId.
                            if (localApu != null) {
                                cameraDevices.apuDevices?.remove(localApu)
                            }
                        }
                    }
                }
            // The lists were changed in place above, and the same object is wrapped and returned.
            Single.just(devices)
        }
    }

    override fun getCameraBySerialNo(serialNo: String): Single<DeviceEntity.DeviceCamera> {
        return factory.local.getCameraBySerialNo(serialNo)
            .map { mapper.mapCameraToDomainEntity(it) }
    }

    override fun getCameraWithDevicesBySerialNo(serialNo: String): Single<DeviceEntity.CameraWithDevices> {
        return factory.local.getCameraWithDevices(serialNo)
            .map(mapper::mapCameraWithDevicesToDomain)
    }

    override fun getCameras(
        tokens: DomainEntity.Tokens?,
        params: DomainEntityParam.ListDevice?,
        tekAccessKey: DomainEntity.TekAccessKey?
    ): Single<List<DeviceEntity.DeviceCamera>> {
        // The remote branch is taken only when both the Dorel token and params are non-null.
        return if (tokens?.dorelToken != null && params != null) {
            // The steps run in order: Tek info is added, the owner flag is set, the whole table is
            // cleared, and then the enriched cameras are saved, so old rows do not survive the
            // refresh. Unlike getCamerasWithDevices, this path skips APU reconciliation and APU
            // status.
            factory.dorelRemote.getCameraWithDevices(
                tokens?.dorelToken?.accessToken!!,
                params?.run(mapper::mapDomainParamToData)!!
            ).flatMap {
                includeCamerasTekInfo(it, tekAccessKey)
            }.flatMap {
                checkIfOwner(it)
            }
                .flatMap {
                    factory.local.clearTable()
                        .toSingle { it }
                }.flatMap {
                    factory.local.saveCameraWithDevices(it)
                        .toSingle {
                            // Only the camera part of each entry is returned; APU devices are
                            // saved but not mapped.
                            mapper.mapCamerasToDomainEntity(it.camerasWithDevices.map { device -> device.camera })
                        }
                }
        } else {
            // Without a token or params, the stored cameras are returned with no network call.
            factory.local.getCameras()
                .map(
                    mapper::mapCamerasToDomainEntity
                )
        }
    }

    override fun getCamerasWithDevices(
        tokens: DomainEntity.Tokens?,
        params: DomainEntityParam.ListDevice?,
        tekAccessKey: DomainEntity.TekAccessKey?
    ): Single<DeviceEntity.Cameras> {
        return if (tokens?.dorelToken != null && params != null) {
            // Order matters. checkIfOwner sets isCurrentUserOwner, which checkApuMismatch needs
            // before it registers an APU. includeCamerasTekInfo writes each APU's tekToken, which
            // includeApuTekInfo then uses to request APU events, including for APUs just added.
            factory.dorelRemote.getCameraWithDevices(
                tokens?.dorelToken?.accessToken!!,
                params?.run(mapper::mapDomainParamToData)!!
            )
                .flatMap {
                    checkIfOwner(it)
                }.flatMap {
                    checkApuMismatch(it, tokens)
                }.flatMap {
                    includeCamerasTekInfo(it, tekAccessKey)
                }.flatMap {
                    includeApuTekInfo(it)
                }.flatMap {
                    // clearAndSaveCamera replaces the stored rows with the enriched list, and the
                    // same list is mapped for the caller.
                    factory.local.clearAndSaveCamera(it)
                        .toSingle { mapper.mapCamerasWithDevicesToDomain(it) }
                }
        } else {
            factory.local.getCamerasWithDevices()
                .map(
                    mapper::mapCamerasWithDevicesToDomain
                )
        }
    }

    override fun getCamerasWithDevicesFlowable(): Flowable<DeviceEntity.Cameras> {
        return factory.local.getCamerasWithDevicesFlowable()
            .map(mapper::mapCamerasWithDevicesToDomain)
    }

    override fun getFlowableCameraBySerialNo(serialNo: String): Flowable<DeviceEntity.DeviceCamera> {
        // distinctUntilChanged drops a row equal to the previous emission before mapping, so
        // observers are not notified again when the stored camera is rewritten unchanged.
        return factory.local.getFlowableCameraBySerialNo(serialNo)
            .distinctUntilChanged()
            .map(mapper::mapCameraToDomainEntity)
    }

    override fun getFlowableCameraWithDevicesBySerialNo(serialNo: String): Flowable<DeviceEntity.CameraWithDevices> {
        return factory.local.getFlowableCameraWithDevices(serialNo)
            .map(mapper::mapCameraWithDevicesToDomain)
    }

    override fun removeCamera(
        token: String,
        camera: DomainEntityParam.RemoveCamera
    ): Single<DomainEntity.ResponseMessage> {
        // The local row is deleted only after the remote delete Single succeeds, whatever
        // messageCode it carries. A remote error skips the local delete.
        return factory.dorelRemote.deleteCamera(
            token, mapper.mapRemoveCameraToData(camera)
        )
            .flatMap { response ->
                factory.local.deleteCamera(camera.productSerialNo)
                    .toSingle { response }
            }
            .map(DeleteResponseMapper)
    }

    override fun removeLocalCamera(cameraSerialNo: String): Completable {
        return factory.local.deleteCamera(cameraSerialNo)
    }

    override fun unlinkCamera(
        token: String, cameraSerialNo: String, param: DomainEntityParam.UserAcceptance
    ): Single<DomainEntity.ResponseMessage> {
        return factory.dorelRemote.unlinkCamera(
            token, mapper.mapUnlinkCameraToData(param)
        )
            .flatMap { response ->
                if (response.messageCode != ResponseCode.SUCCESS.code) return@flatMap Single.just(response)
                factory.local.deleteCamera(cameraSerialNo)
                    .toSingle { response }
            }
            .map(UnlinkResponseMapper)
    }

    /**
     * Refreshes the Tek device JSON of stored cameras using the Tek tokens already saved on them,
     * without requesting new tokens, then rewrites the table.
     */
    override fun updateCameraTekInfo(): Completable {
        return factory.local.getCamerasWithDevices()
            .flatMap {
                includeLocalCameraTekInfo(it)
            }.flatMapCompletable { cameraList ->
                factory.local.clearAndSaveCamera(cameraList)
            }
    }

    /**
     * Check if the logged in user is the camera owner or not.
     * @param cameras camera with devices list
     * @return cameras with owner status
     */
    private fun checkIfOwner(cameras: DataEntity.CamerasWithDevices) =
        userRepository.getLocalUser().flatMap { user ->
            cameras.camerasWithDevices.forEach { camera ->
                if (camera.camera.djgUserId.equals(user.djdUserId, true)) {
                    // The comparison ignores case. The flag is only set to true here and never
                    // reset, so a camera object already flagged stays flagged.
                    camera.camera.isCurrentUserOwner = true
                }
            }
            Single.just(cameras)
        }

    /**
     * Fetches the Tek devices for the locally stored camera tokens and merges them into the cameras.
     */
    private fun includeLocalCameraTekInfo(cameras: DataEntity.CamerasWithDevices) =
        fetchTekDevices(cameras.camerasWithDevices.map { camera ->
            camera.camera.tekToken.orEmpty()
        }).flatMap { tekDevices -> mergeTekInfoInCameras(cameras, tekDevices) }

    /**
     * Collects every APU of every camera and requests its event info in parallel. Each request
     * uses the Tek token placed on the APU by mergeTokensInDevices, or an empty token if there is
     * none.
     */
    private fun includeApuTekInfo(devices: DataEntity.CamerasWithDevices): Single<DataEntity.CamerasWithDevices> {
        val apus = arrayListOf<DataEntity.DeviceApu>()
        devices.camerasWithDevices.forEach {
            if (it.apuDevices?.isNotEmpty() == true) {
                it.apuDevices?.forEach { apu ->
                    apus.add(apu)
                }
            }
        }
        return apus.map { apu ->
            apuRepository.getRemoteApuEvents(apu.tekToken ?: "", apu.productSerialNo)
        }.run {
            // Single.zip over an empty list signals an error instead of emitting, so the empty
            // case returns devices directly.
            if (isEmpty()) Single.just(devices) else {
                Single.zip(
                    this
                ) { res -> mergeApuInfoInApu(devices, res.map { it as DomainEntity.ApuInfo }) }
                    .flatMap {
                        Single.just(devices)
                    }
            }
        }
    }

    /**
     * Requests one camera Tek token per camera with the password grant. It uses the camera's
     * stored cydenia credentials and the optional client key, with empty strings when tekAccessKey
     * is null.
     */
    private fun includeCamerasTekInfo(
        cameras: DataEntity.CamerasWithDevices,
        tekAccessKey: DomainEntity.TekAccessKey?
    ) = cameras.camerasWithDevices.map { camera ->
        tokenRepository.getCameraTekToken(
            DomainEntityParam.TokenParam(
                email = camera.camera.cydeniaUserId,
                password = camera.camera.cydeniaPassword,
                clientId = tekAccessKey?.clientID.orEmpty(),
                clientSecret = tekAccessKey?.clientSecret.orEmpty(),
                grantType = "password",
                scope = "read write"
            ),
            camera.camera.productSerialNo
        )
    }.run {
        // With no cameras there is nothing to zip, so the input is returned as is. Otherwise zip
        // keeps results in camera order, which mergeTokensInDevices relies on to pair token i with
        // camera i.
        if (isEmpty()) Single.just(cameras) else {
            Single.zip(
                this
            ) { res -> mergeTokensInDevices(cameras, res.map { it as DomainEntity.CameraTekToken }) }
                .flatMap { tokens -> getTekDevices(tokens) }
                .flatMap { tekDevices -> mergeTekInfoInCameras(cameras, tekDevices) }
        }
    }

    /**
     * Passes only the access token of each camera token, in camera order.
     */
    private fun getTekDevices(tokens: List<DomainEntity.CameraTekToken>) =
        fetchTekDevices(tokens.map { it.accessToken })

    /**
     * Stores the camera Tek tokens in the cameras and their APUs, matched by position.
     */
    private fun mergeTokensInDevices(
        cameras: DataEntity.CamerasWithDevices,
        tokens: List<DomainEntity.CameraTekToken>
    ): List<DomainEntity.CameraTekToken> {
        // tokens has one entry per camera because it comes from zipping one request per camera,
        // and a shorter list would throw IndexOutOfBoundsException. Example: cameras [C1, C2] with
        // tokens [T1, T2] give C1 and its APUs T1, and C2 and its APUs T2.
        cameras.camerasWithDevices.forEachIndexed { index, camera ->
            camera.camera.tekToken = tokens[index].accessToken
            camera.camera.tekTokenExpiresAt = tokens[index].expiresAt
            // Each APU also takes its camera's djgUserId as its userId.
            camera.apuDevices?.forEach { apu ->
                apu.userId = camera.camera.djgUserId
                apu.tekToken = tokens[index].accessToken
            }
        }
        return tokens
    }

    /**
     * Stores each Tek device as JSON in the camera whose serial number matches the device name.
     */
    private fun mergeTekInfoInCameras(
        cameras: DataEntity.CamerasWithDevices,
        tekDevices: List<DataEntity.TekDevice>
    ): Single<DataEntity.CamerasWithDevices> {
        // Matching is by tekDevice.name against productSerialNo. A camera with no matching device
        // keeps its previous tekCameraInfo, and if two devices share a name the later one wins.
        tekDevices.forEach { tekDevice ->
            cameras.camerasWithDevices.find { it.camera.productSerialNo == tekDevice.name }
                ?.let { it.camera.tekCameraInfo = Gson().toJson(tekDevice) }
        }
        return Single.just(cameras)
    }

    private fun mergeApuInfoInApu(
        cameras: DataEntity.CamerasWithDevices,
        apuInfos: List<DomainEntity.ApuInfo>
    ) {
        // Each APU is matched to the info with the same serial. An APU with no matching info gets
        // its battery level and online status cleared to empty.
        cameras.camerasWithDevices.forEach { camera ->
            camera.apuDevices?.forEach { apu ->
                val info = apuInfos.find { it.serialNo == apu.productSerialNo }
                apu.batteryLevel = info?.batteryLevel?.id.orEmpty()
                apu.onlineStatus = info?.onlineStatus?.id.orEmpty()
            }
        }
    }

    /**
     * Fetches the Tek device lists for the given access tokens and flattens them into one list.
     * @param tokens Tek Access Tokens
     * @return Single of List<DataEntity.TekDevice>
     */
    fun fetchTekDevices(tokens: List<String>) =
        tokens.map { token ->
            factory.tekRemote.getTekDevices(token)
        }.run {
            // An empty token list gives an empty device list directly. Otherwise all Tek requests
            // run in parallel, and a failure in any one fails the combined Single.
            if (isEmpty()) Single.just(emptyList()) else {
                // TekDevicesFlattener turns the zipped per-token lists into one list in token
                // order.
                Single.zip<List<DataEntity.TekDevice>?,
                        List<DataEntity.TekDevice>>(
                    this, TekDevicesFlattener
                )
            }
        }
}
