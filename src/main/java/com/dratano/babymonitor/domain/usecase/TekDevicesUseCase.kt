/*
 * Exposes device-repository reads and updates as ready-to-run SingleUseCase objects that share one
 * repository and one pair of executors. Each method builds a new anonymous use case. The read
 * methods capture their arguments at the time of the call and ignore the execution parameter,
 * while the two update methods receive their payload as that parameter. Nothing is cached, so
 * calling a method twice gives two independent use cases.
 */
package com.dratano.babymonitor.domain.usecase

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.TekDeviceRepository
import com.dratano.babymonitor.domain.usecase.base.SingleUseCase

import io.reactivex.Single

class TekDevicesUseCase(

        val tekDeviceRepository: TekDeviceRepository,
        val threadExecutor: ThreadExecutor,
        val postExecutionThread: PostExecutionThread

)
{


    /**
     * tekToken is captured now, so this instance keeps using the token it was built with; the Unit
     * params are ignored.
     */
    fun getListDevice(tekToken: String): SingleUseCase<List<DeviceEntity.TekDevice>, Unit> {
        return object : SingleUseCase<List<DeviceEntity.TekDevice>, Unit>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(params: Unit?): Single<List<DeviceEntity.TekDevice>> {
                return tekDeviceRepository.getTekDevices(tekToken)
            }
        }

    }

    fun getAllDeviceProperties(deviceId: String): SingleUseCase<DomainEntity.DevicePropertyList, Unit> {
        return object : SingleUseCase<DomainEntity.DevicePropertyList, Unit>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(params: Unit?): Single<DomainEntity.DevicePropertyList> {
                return tekDeviceRepository.getAllDeviceProperties(deviceId)
            }
        }
    }

    /**
     * deviceId and propertyName are fixed when this method is called, and the execution params are
     * unused, as in getAllDeviceProperties.
     */
    fun getDeviceProperty(deviceId: String, propertyName: String): SingleUseCase<DomainEntity.DeviceProperty, Unit> {
        return object : SingleUseCase<DomainEntity.DeviceProperty, Unit>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(params: Unit?): Single<DomainEntity.DeviceProperty> {
                return tekDeviceRepository.getDeviceProperty(deviceId, propertyName)
            }
        }
    }

    /**
     * The property update arrives as the execution parameter; if it is null,
     * buildUseCaseObservable throws IllegalArgumentException instead of returning a Single.
     */
    fun updateTekDeviceProperty(): SingleUseCase<DomainEntity.ResponseMessage, DomainEntityParam.UpdateTekDeviceProperty> {
        return object : SingleUseCase<DomainEntity.ResponseMessage, DomainEntityParam.UpdateTekDeviceProperty>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(params: DomainEntityParam.UpdateTekDeviceProperty?): Single<DomainEntity.ResponseMessage> {
                if (params != null) return tekDeviceRepository.updateTekDeviceProperty(params)
                else throw IllegalArgumentException("Param must be non null!")
            }
        }
    }

    /**
     * deviceId is captured here, while the name-to-value map arrives at execution time. A null map
     * throws IllegalArgumentException; an empty map is passed on to the repository unchanged.
     */
    fun updateTekDeviceProperties(deviceId: String): SingleUseCase<DomainEntity.ResponseMessage, Map<String, String>> {
        return object : SingleUseCase<DomainEntity.ResponseMessage, Map<String, String>>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(params: Map<String, String>?): Single<DomainEntity.ResponseMessage> {
                if (params != null) return tekDeviceRepository.updateTekDeviceProperties(deviceId, params)
                else throw IllegalArgumentException("Param must be non null!")
            }
        }
    }
}
