/*
 * Converts member-list responses into data-layer members, and builds invite, update and acceptance
 * requests from data-layer parameters. Each product entry in an invite or update becomes one
 * request entry, and list order is preserved.
 */
package com.dratano.babymonitor.remote.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.remote.model.ApiRequest
import com.dratano.babymonitor.remote.model.ApiResponse

class MemberMapper: RemoteMapper<DataEntity.MemberList, ApiResponse.MemberList> {
    override fun mapToDataEntity(data: ApiResponse.MemberList): DataEntity.MemberList =
        DataEntity.MemberList(
            data.members.map {
                // A null firstName or userId becomes an empty string, so Member never holds null
                // for those two; every other field is copied as it comes, and totalMembers is
                // taken from the response rather than counted from the list.
                DataEntity.Member(
                    it.firstName ?: "",
                    it.userId ?: "",
                    it.status,
                    it.email,
                    it.createdBy,
                    it.productSerId,
                    it.productSerialNo,
                    it.role,
                    it.lastName
                )
            },
            data.totalMembers,
            data.messageCode,
            data.message,
        )

    fun mapInviteParamToRequest(data: DataEntityParam.InviteMember): ApiRequest.InviteMember =
        ApiRequest.InviteMember(
            data.userId,
            data.email,
            data.deviceToken,
            data.productList.map {
                ApiRequest.DeviceRole(
                    it.serialNo,
                    it.role
                )
            },
            data.language
        )

    fun mapUpdateParamToRequest(data: DataEntityParam.UpdateMember): ApiRequest.UpdateMember =
        ApiRequest.UpdateMember(
            data.userId,
            data.email,
            data.deviceToken,
            data.productList.map {
                // Update entries add an action to each serial number and role pair, which invite
                // entries do not carry.
                ApiRequest.DeviceRoleUpdate(
                    it.serialNo,
                    it.role,
                    it.action
                )
            },
            data.language
        )

    fun mapAcceptanceParamToRequest(param: DataEntityParam.UserAcceptance): ApiRequest.UserAcceptance =
        ApiRequest.UserAcceptance(param.djdUserId, param.pairedProductId, param.deviceToken, param.status)
}
