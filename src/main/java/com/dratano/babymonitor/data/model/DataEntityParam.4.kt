package com.dratano.babymonitor.data.model

/**
 * Parameter: DataEntityParam
 * All parameters of APIs are declared here.
 * */
sealed class DataEntityParam {

    /**
     * With param listDevice.
     */
    data class ListDevice(
        val userId: String,
        val productCode: String,
        val deviceTokenId: String,
        val osType: String,
    ) : DataEntityParam()

    /**
     * With param addCamera.
     */
    data class AddCamera(
        val wifiName: String,
        val displayName: String,
        val language: String,
        val tekAuthKey: String,
        val productSerialNo: String,
        val deviceToken: String,
        val tekaccessToken: String,
        val djgUserId: String,
        val userSettings: String,
        val displayImage: String = "Default",
        val productCode: String,
    ) : DataEntityParam()

    /**
     * With param addApu.
     */
    data class AddApu(
        val djgUserId: String,
        val productSerialNo: String,
        val parentSerialNo: String,
        val parentId: String,
        val tekAccessToken: String,
        val productCode: String,
    ) : DataEntityParam()
}
