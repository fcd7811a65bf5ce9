/*
 * Converts member lists in both directions, plus member invite, update and acceptance requests.
 * List conversion hands each element to the single-member methods, so member field order is
 * defined in one place per direction. Invite and update requests are mirrored both ways,
 * converting each product entry between the data and domain role types.
 */
package com.dratano.babymonitor.data.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam

class MemberMapper : DataMapper<DataEntity.MemberList, DomainEntity.MemberList> {

    override fun mapToDataEntity(data: DomainEntity.MemberList): DataEntity.MemberList = data.run {
        // totalMembers is copied, not recomputed from the list, so it can differ from the list's
        // size whenever the source's values differ.
        DataEntity.MemberList(
            members.map { mapMemberToData(it) },
            totalMembers,
            messageCode,
            message
        )
    }

    override fun mapToDomainEntity(data: DataEntity.MemberList): DomainEntity.MemberList = data.run {
        DomainEntity.MemberList(
            members.map { mapMemberToDomain(it) },
            totalMembers,
            messageCode,
            message
        )
    }

    fun mapMemberToData(data : DomainEntity.Member) : DataEntity.Member = data.run {
        // Both single-member conversions use the same nine-value order; a change to one class's
        // parameters needs the matching change in the other direction.
        DataEntity.Member(
            firstName, userId, status, email, createdBy, productSerId, productSerialNo, role, lastName
        )
    }

    fun mapMemberToDomain(data : DataEntity.Member) : DomainEntity.Member = data.run {
        DomainEntity.Member(
            firstName, userId, status, email, createdBy, productSerId, productSerialNo, role, lastName
        )
    }

    /**
     * Gives the same result as mapping each element with mapMemberToDomain: input order is kept,
     * empty input yields an empty list, and the result is a new mutable list.
     */
    fun mapMemberListToDomain(data : List<DataEntity.Member>) : List<DomainEntity.Member> {
        val members : MutableList<DomainEntity.Member> = mutableListOf()
        data.forEach{members.add(mapMemberToDomain(it))}
        return members
    }

    fun mapInviteParamToData(data: DomainEntityParam.InviteMember) : DataEntityParam.InviteMember = data.run{
        // Each product entry becomes a DeviceRole holding only its serial number and role.
        DataEntityParam.InviteMember(
            userId,
            email,
            deviceToken,
            productList.map { DataEntityParam.DeviceRole(it.serialNo, it.role) },
            language
        )
    }

    fun mapInviteParamToDomain(data: DataEntityParam.InviteMember) : DomainEntityParam.InviteMember = data.run{
        DomainEntityParam.InviteMember(
            userId,
            email,
            deviceToken,
            productList.map { DomainEntityParam.DeviceRole(it.serialNo, it.role) },
            language
        )
    }

    fun mapUpdateParamToData(data: DomainEntityParam.UpdateMember) : DataEntityParam.UpdateMember = data.run{
        // Update entries also carry an action for each product, which invite entries do not.
        DataEntityParam.UpdateMember(
            userId,
            email,
            deviceToken,
            productList.map { DataEntityParam.DeviceRoleUpdate(it.serialNo, it.role, it.action) },
            language
        )
    }

    fun mapUpdateParamToDomain(data: DataEntityParam.UpdateMember) : DomainEntityParam.UpdateMember = data.run{
        DomainEntityParam.UpdateMember(
            userId,
            email,
            deviceToken,
            productList.map { DomainEntityParam.DeviceRoleUpdate(it.serialNo, it.role, it.action) },
            language
        )
    }

    fun mapUserAcceptanceParamToData(param: DomainEntityParam.UserAcceptance) : DataEntityParam.UserAcceptance = param.run {
        DataEntityParam.UserAcceptance(
            djdUserId,
            pairedProductId,
            deviceToken,
            status
        )
    }

}
