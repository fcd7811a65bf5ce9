package com.dratano.babymonitor.domain.model

// Parameter types for adding an APU, inviting a member and updating a member,
// together with the device role types they use.
sealed class DomainEntityParam {
    data class AddApu(
        val djgUserId: String,
        val productSerialNo: String,
        val parentSerialNo: String,
        val parentId: String,
        val tekAccessToken: String,
        val productCode: String,
    ) : DomainEntityParam()
    data class InviteMember(
        val userId: String,
        val email: String,
        val deviceToken: String,
        val productList: List<DeviceRole>,
        val language: String,
    ) : DomainEntityParam()
    /**
     * Only an element of InviteMember's product list, yet still a DomainEntityParam subtype, so an
     * exhaustive when over DomainEntityParam must cover it.
     */
    data class DeviceRole(
        val serialNo: String,
        val role: String,
    ) : DomainEntityParam()
    data class UpdateMember(
        val userId: String,
        val email: String,
        val deviceToken: String,
        val productList: List<DeviceRoleUpdate>,
        val language: String,
    ) : DomainEntityParam()
    /**
     * Adds an action to each device entry; role and action are unchecked strings.
     */
    data class DeviceRoleUpdate(
        val serialNo: String,
        val role: String,
        val action: String,
    ) : DomainEntityParam()
}
