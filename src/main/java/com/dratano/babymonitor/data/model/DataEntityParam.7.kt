package com.dratano.babymonitor.data.model

/**
 * Sealed, so a when over these parameter types can be exhaustive without an else branch.
 */
sealed class DataEntityParam{



    /**
     * displayImage is the only field with a default, so callers may omit it; every other field
     * must be supplied.
     */
    data class UpdateCameraInfo(
        val djgUserId : String,
        val pairedProductId : String,
        val productSerialNo : String,
        val displayName : String,
        val displayImage:String="",
        val deviceToken: String
    ) : DataEntityParam()
    data class UpdateCameraSettings(
        val djgUserId: String,
        val pairedProductId: String,
        val productSerialNo: String,
        val deviceToken: String,
        val tekAccessToken: String,
        val productUserSettings: String
    ) : DataEntityParam()
    data class UpdateApuSettings(
        val djgUserId: String,
        val productCode: String,
        val productSerialNo: String,
        val parentSerialNo: String,
        val parentId: String,
        val tekAccessToken: String,
        val deviceToken: String,
        val productUserSettings: String
    ) : DataEntityParam()
}
