/*
 * Custom Gson deserializers for the camera and device-list responses, registered by
 * ApiFactory.buildGson.
 */
package com.dratano.babymonitor.remote

import com.google.gson.Gson
import com.google.gson.JsonDeserializer
import com.dratano.babymonitor.remote.model.ApiResponse

object Deserialization {

    /**
     * An object carrying errorMessage is built from message and messageCode alone. Any other
     * object goes to a plain Gson, which avoids re-entering this adapter but also skips the naming
     * policy and date format of buildGson.
     */
    fun addCameraDeserializer(): JsonDeserializer<ApiResponse.CamerasList>? =
        JsonDeserializer { json, _, _ ->
            val jsonObject = json.asJsonObject
            if (jsonObject.has("errorMessage")) {
                ApiResponse.CamerasList(
                    message = jsonObject["message"].asString,
                    messageCode = jsonObject["messageCode"].asInt
                )
            } else {
                Gson().fromJson(jsonObject, ApiResponse.CamerasList::class.java)
            }
        }

    fun listDeviceDeserializer(): JsonDeserializer<ApiResponse.ListDevices>? =
        JsonDeserializer { json, _, _ ->
            val jsonObject = json.asJsonObject
            val gson = Gson()
            val listDevices: ApiResponse.ListDevices =
                gson.fromJson(jsonObject, ApiResponse.ListDevices::class.java)
            // ProductUserSettings holds JSON inside a string, so each entry is parsed a second
            // time. zip pairs by position and stops at the shorter list. A missing
            // ProductUserSettings key makes asString throw.
            listDevices.cameraList
                .zip(jsonObject["CamerasList"].asJsonArray
                    .map { jsonElement -> jsonElement.asJsonObject["ProductUserSettings"].asString }
                    .map { productUserSettings -> gson.fromJson(productUserSettings, ApiResponse.UserSettings::class.java) }
                ).forEach { (camera, userSettings) ->
                    camera.productUserSettings = userSettings
                }

            // Assumes cameraList is in the same order as the raw CamerasList array. Cameras with
            // null apuDevices are skipped.
            for ((cameraIndex, camera) in listDevices.cameraList.withIndex()) {
                camera.apuDevices?.let { apuUnits ->
                    for ((apuIndex, apuDevice) in apuUnits.withIndex()) {
                        // Each APU device takes the settings of the raw APU entry at the same position
                        val apuJson = jsonObject["CamerasList"].asJsonArray[cameraIndex]
                            .asJsonObject["APUDevices"].asJsonArray[apuIndex]
                        apuDevice.productSettings = Gson().fromJson(
                            apuJson.asJsonObject["ProductUserSettings"].asString,
                            ApiResponse.ApuUserSettings::class.java
                        )
                    }
                }
            }

            // Returns the object parsed above, with the settings filled in place.
            listDevices
        }
}
