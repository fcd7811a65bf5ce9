/*
 * Serves member data to the domain layer. Most reads come from the local store and are mapped to
 * domain models through the mapper. getMembers writes remote results locally: with both a token
 * and a user id it fetches from the remote, empties the local table and saves the fetched members.
 * Otherwise it only reads the local copy. inviteMember and updateMember call it after their remote
 * request, so the local table follows the server.
 */
package com.dratano.babymonitor.data

import com.dratano.babymonitor.data.mapper.MemberMapper
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.MemberRepository

import app.data.rx.MemberListCallable

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class MemberRepositoryImpl(
    val factory: DataSourceFactory.Members,
    val mapper: MemberMapper
) : MemberRepository {
    /**
     * Affects only the local table; the server is not contacted.
     */
    override fun clearTable(): Completable {
        return factory.local.clearTable()
    }

    override fun getMemberAccessByEmail(email: String): Flowable<List<DomainEntity.Member>> {
        return factory.local.getMemberAccessByEmail(email).map {
            mapper.mapMemberListToDomain(it)
        }
    }

    /**
     * The remote fetch runs only when both arguments are non-null. If either is null, the stored
     * members are returned with no network call.
     */
    override fun getMembers(dorelToken: String?, userId: String?): Single<DomainEntity.MemberList> {
        if (dorelToken != null && userId != null) {
            // clearTable completes before saveMembers, so members that are gone on the server do
            // not linger locally. toSingle then turns the finished save into a Single built from
            // MemberListCallable over the fetched list.
            return factory.remote.getMembers(dorelToken, userId)
                .flatMap { dataList ->
                    factory.local.clearTable().andThen(
                        factory.local.saveMembers(dataList.members).toSingle(MemberListCallable(
                            dataList))
                    )
                }.map { mapper.mapToDomainEntity(it) }
        }
        return factory.local.getMembers().map { mapper.mapToDomainEntity(it) }
    }

    override fun getMembersBySerialNo(serialNo: String): Single<List<DomainEntity.Member>> {
        return factory.local.getMembersBySerialNo(serialNo).map { dataList ->
            dataList.map { mapper.mapMemberToDomain(it) }
        }
    }

    override fun getMembersFlowable(): Flowable<DomainEntity.MemberList> {
        return factory.local.getMembersFlowable().map { mapper.mapToDomainEntity(it) }
    }

    override fun getMembersFlowableBySerialNo(serialNo: String): Flowable<List<DomainEntity.Member>> {
        return factory.local.getMembersFlowableBySerialNo(serialNo).map { dataList ->
            dataList.map { mapper.mapMemberToDomain(it) }
        }
    }

    override fun inviteMember(dorelToken: String, param: DomainEntityParam.InviteMember): Single<DomainEntity.ResponseMessage> {
        return factory.remote.inviteMember(dorelToken, mapper.mapInviteParamToData(param))
            .flatMap {
                // The invite response is dropped here. The returned messageCode and message are
                // copied from the refreshed member list. If param.userId is null, that list comes
                // from the local store.
                getMembers(dorelToken = dorelToken, userId = param.userId)
            }
            .map{ dataResponseMessage ->
                DomainEntity.ResponseMessage(dataResponseMessage.messageCode, dataResponseMessage.message)
            }
    }

    /**
     * Removes the members of one camera from the local store only.
     */
    override fun removeMembersOfCamera(cameraSerialNo: String): Completable {
        return factory.local.removeMembersOfCamera(cameraSerialNo)
    }

    override fun saveMember(member: DomainEntity.Member): Completable {
        return factory.local.saveMember(mapper.mapMemberToData(member))
    }

    /**
     * Unlike invite and update, this does not refresh the member table.
     */
    override fun setInviteAcceptanceStatus(dorelToken: String, param: DomainEntityParam.UserAcceptance): Single<DomainEntity.ResponseMessage> {
        return factory.remote.setInviteAcceptanceStatus(dorelToken, mapper.mapUserAcceptanceParamToData(param))
            .map { dataResponseMessage ->
                DomainEntity.ResponseMessage(dataResponseMessage.messageCode, dataResponseMessage.message)
            }
    }

    /**
     * Follows the same order as inviteMember: remote update, then member refresh, then a response
     * copied from the refreshed list.
     */
    override fun updateMember(dorelToken: String, param: DomainEntityParam.UpdateMember): Single<DomainEntity.ResponseMessage> {
        return factory.remote.updateMember(dorelToken, mapper.mapUpdateParamToData(param))
            .flatMap {
                getMembers(dorelToken = dorelToken, userId = param.userId)
            }
            .map { dataResponseMessage ->
                DomainEntity.ResponseMessage(dataResponseMessage.messageCode, dataResponseMessage.message)
            }
    }
}
