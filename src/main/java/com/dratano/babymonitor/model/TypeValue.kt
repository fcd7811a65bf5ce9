/*
 * Defines the closed set of payload shapes (camera, event, event deletion, Wi-Fi and firmware
 * update) that Gson can fill from JSON, with each @SerializedName tying a Kotlin property to its
 * key on the wire.
 */
package com.dratano.babymonitor.model

import com.google.gson.annotations.SerializedName

sealed class TypeValue {

    data class CameraValue(
        @SerializedName("displayname")
        val displayName: String,

        @SerializedName("productserialno")
        val productSerialNo: String
    ) : TypeValue()

    data class EventValue(

        @SerializedName("utctime")
        val utcTime: Long,

        @SerializedName("cameraid")
        val cameraId: String,

        @SerializedName("type")
        val type: String,

        @SerializedName("subtype")
        val subType: String,

        @SerializedName("sensitivity")
        val sensitivity: Int,

        @SerializedName("devicetype")
        val deviceType: String,

        @SerializedName("msg")
        val message: String
    ) : TypeValue()

    /**
     * Gson matches keys case-sensitively, so this class expects "Productserialno" with a capital
     * P, unlike the "productserialno" key in CameraValue.
     */
    data class EventDelete(
        @SerializedName("Productserialno")
        val serialNo: String,
        @SerializedName("startutc")
        val startUtcSec: Long,
        @SerializedName("endutc")
        val endUtcSec: Long
    ) : TypeValue()

    data class WifiValue(
        @SerializedName("wifiname")
        val wifiName: String,

        @SerializedName("pairedproductid")
        val pairedProductId: String
    ) : TypeValue()

    /**
     * This class uses the same capitalised serial-number key as EventDelete, and newFwVersion
     * falls back to an empty string only when Kotlin code builds the object without that argument.
     */
    data class FirmwareUpdateValue(
        @SerializedName("Productserialno")
        val serialNo: String,

        @SerializedName("type")
        val type: String,

        @SerializedName("subtype")
        val subType: String,

        @SerializedName("msg")
        val message: String,

        @SerializedName("newversion")
        val newFwVersion: String = ""
    ) : TypeValue()
}
