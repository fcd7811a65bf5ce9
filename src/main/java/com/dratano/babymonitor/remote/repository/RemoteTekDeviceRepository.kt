/*
 * Adapts the Tek device endpoints of TekService to the data layer's RemoteRepository.TekDevice
 * contract. Each method forwards the token and identifiers to the service and maps the returned
 * Single through TekDeviceMapper into DataEntity types. The service takes the device id before the
 * token, so the arguments are reordered at each call. Only the device-list call logs: it records
 * failures and, on success, the serial numbers fetched, under the "apu-setup" category.
 */
package com.dratano.babymonitor.remote.repository

import com.google.gson.Gson
import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.generator.getApiFailureDetails
import com.dratano.babymonitor.logger.info.Message
import com.dratano.babymonitor.logger.model.details.camera.CameraSerialNumber
import com.dratano.babymonitor.remote.mapper.TekDeviceMapper
import com.dratano.babymonitor.remote.model.ApiResponse
import com.dratano.babymonitor.remote.service.TekService

import io.reactivex.Single

import okhttp3.RequestBody.Companion.toRequestBody

class RemoteTekDeviceRepository(
	private val service: TekService,
	private val mapper: TekDeviceMapper,
	private val logger: Logger
) : RemoteRepository.TekDevice {
	override fun getAllDeviceProperties(tekToken: String, deviceId: String): Single<DataEntity.DevicePropertyList> =
		service.getAllDeviceProperties(deviceId, tekToken).map {
			// The response's messageId is kept alongside each property converted by the mapper, so
			// an empty properties list yields an empty list with the id still set.
			DataEntity.DevicePropertyList(it.messageId, it.data.properties.map(mapper::mapPropertyToDataEntity))
		}

	override fun getDeviceProperty(tekToken: String, deviceId: String, propertyName: String): Single<DataEntity.DeviceProperty> {
		return service.getDeviceProperty(deviceId, propertyName, tekToken).map {
			// Here data.properties is handed to the same mapper as one item, whereas the list call
			// maps it element by element.
			DataEntity.DeviceProperty(it.messageId, mapper.mapPropertyToDataEntity(it.data.properties))
		}
	}

	override fun getTekDevices(tekToken: String) = service.getTekDevices(tekToken)
		.doOnError {
			logger.e(
				"apu-setup",
				Message.failed("Get online devices"),
				it.getApiFailureDetails()
			)
		}
		.map {

			logger.i(
				"apu-setup",
				Message.succeeded("Get online devices"),
				CameraSerialNumber(
					StringBuilder().apply {
						// Joins the device identifiers with a comma and space and adds no
						// separator after the last one, so [A, B, C] logs "A, B, C"; a null
						// devices list logs an empty string.
						it.data.devices?.map(
							ApiResponse.TekDevice::identifier
						)?.let { serialNumbers ->
							serialNumbers.forEachIndexed { index, serialNumber ->
								append(serialNumber)

								if (index < serialNumbers.size - 1) {
									append(", ")
								}
							}
						}
					}.toString()
				)
			)

			Single.just(it)

			// The mapped data entity, not the raw response, is what this Single emits.
			mapper.mapToDataEntity(it.data)
		}

	/**
	 * Gson serializes the map as a JSON object, so mapOf("k" to "v") is sent as {"k":"v"} in the
	 * request body.
	 */
	override fun updateTekDeviceProperties(tekToken: String, deviceId: String, body: Map<String, String>): Single<DataEntity.ResponseMessage> = service.updateTekDeviceProperties(deviceId, tekToken, Gson().toJson(body).toRequestBody()).map(mapper::mapUpdatePropertyToData)

	override fun updateTekDeviceProperty(tekToken: String, param: DataEntityParam.UpdateTekDeviceProperty): Single<DataEntity.ResponseMessage> = service.updateTekDeviceProperty(param.deviceId, param.paramName, tekToken, param.value).map(mapper::mapUpdatePropertyToData)
}
