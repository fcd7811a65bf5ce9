/*
 * Sends an add-APU request by mapping parameters into a request body, posting it with the token,
 * logging the result under the apu-setup tag and mapping the response into a device entity. A
 * failure message code is logged but still flows through to the mapper. Errors emitted by the
 * service call are logged and passed on to the subscriber unchanged.
 */
package com.dratano.babymonitor.remote.repository

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.generator.getApiFailureDetails
import com.dratano.babymonitor.logger.generator.getFailureDetails
import com.dratano.babymonitor.logger.info.Message
import com.dratano.babymonitor.remote.ResponseCode
import com.dratano.babymonitor.remote.mapper.AddApuMapper
import com.dratano.babymonitor.remote.service.DorelService
import io.reactivex.Single

class RemoteAddApuRepository(
    val dorelService: DorelService,
    val addApuMapper: AddApuMapper,
    private val logger: Logger
) : RemoteRepository.AddApu {

    /**
     * mapToRequest runs when addApu is called, before anyone subscribes. An exception in it is
     * therefore thrown directly to the caller instead of travelling through the Single.
     */
    override fun addApu(
        token: String,
        param: DataEntityParam.AddApu
    ): Single<DataEntity.DeviceApu> = dorelService.addApu(token, addApuMapper.mapToRequest(param))
            .flatMap { device ->
                if (device.messageCode == ResponseCode.SUCCESS.code) {
                    logger.i("apu-setup", Message.succeeded("Add APU"))
                } else {
                    logger.e("apu-setup", Message.failed("Add APU"), device.getFailureDetails())
                }

                // Passes the response on unchanged, whatever its message code.
                Single.just(device)
            }
            .doOnError { e -> logger.e("apu-setup", Message.failed("Add APU"), e.getApiFailureDetails()) }
            .map { device -> addApuMapper.mapToDataEntity(device) }


}
