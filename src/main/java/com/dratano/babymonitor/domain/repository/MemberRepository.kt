/*
 * Handles camera members. Token-based calls list, invite and update members and set invite
 * acceptance, while lookups and saves take no token. Several reads come as Flowable streams keyed
 * by serial number or email, and clearTable and removeMembersOfCamera report only completion.
 */
package com.dratano.babymonitor.domain.repository

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface MemberRepository {
    //Dorel
    fun getMembers(dorelToken: String? =null, userId: String? = null): Single<DomainEntity.MemberList>
    fun inviteMember(dorelToken: String, param: DomainEntityParam.InviteMember): Single<DomainEntity.ResponseMessage>
    fun updateMember(dorelToken: String, param: DomainEntityParam.UpdateMember): Single<DomainEntity.ResponseMessage>
    fun setInviteAcceptanceStatus(
        dorelToken: String,
        param: DomainEntityParam.UserAcceptance
    ): Single<DomainEntity.ResponseMessage>

    /**
     * Returns the members for one serial number once, whereas getMembersFlowableBySerialNo, given
     * the same key, can keep emitting.
     */
    fun getMembersBySerialNo(serialNo: String): Single<List<DomainEntity.Member>>
    /**
     * Looks members up by email and, unlike the Single getter by serial number, returns a Flowable
     * list.
     */
    fun getMemberAccessByEmail(email: String): Flowable<List<DomainEntity.Member>>
    fun saveMember(member: DomainEntity.Member): Completable
    fun getMembersFlowable(): Flowable<DomainEntity.MemberList>

    fun getMembersFlowableBySerialNo(serialNo: String):Flowable<List<DomainEntity.Member>>
    fun clearTable():Completable

    fun removeMembersOfCamera(cameraSerialNo: String):Completable



}
