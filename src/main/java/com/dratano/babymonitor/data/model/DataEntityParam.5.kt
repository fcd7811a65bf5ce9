package com.dratano.babymonitor.data.model

/**
 * Sealed, so a when over it must cover every case, including DeviceRole and DeviceRoleUpdate,
 * which also appear as list entries inside the member params.
 */
sealed class DataEntityParam {
    data class InviteMember(
        val userId: String,
        val email: String,
        val deviceToken: String,
        val productList: List<DeviceRole>,
        val language: String
    ): DataEntityParam()

    data class DeviceRole(
        val serialNo: String,
        val role: String
    ): DataEntityParam()

    /**
     * Same shape as InviteMember, except each product entry also carries an action.
     */
    data class UpdateMember(
        val userId: String,
        val email: String,
        val deviceToken: String,
        val productList: List<DeviceRoleUpdate>,
        val language: String
    ): DataEntityParam()

    data class DeviceRoleUpdate(
        val serialNo: String,
        val role: String,
        val action: String
    ): DataEntityParam()

    data class UserAcceptance(
        val djdUserId: String,
        val pairedProductId: String,
        val deviceToken: String,
        val status: String
    ): DataEntityParam()

    data class ManualFirmwareStatus(
        val djdUserId: String,
        val cameraSerial: String,
        val requestedVersion: String
    ): DataEntityParam()

}
