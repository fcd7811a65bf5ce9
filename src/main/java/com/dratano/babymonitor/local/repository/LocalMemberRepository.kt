/*
 * Persists camera members in the local database and reads them back as data-layer Member objects,
 * either by serial number, by email or in full. Writes map each Member to a table entity and hand
 * it to the member DAO. Reads map every row back through the same mapper. The full-list reads then
 * wrap the result in a MemberList whose count is the list size.
 */
package com.dratano.babymonitor.local.repository

import com.dratano.babymonitor.data.model.DataEntity.Member
import com.dratano.babymonitor.data.model.DataEntity.MemberList
import com.dratano.babymonitor.data.repository.LocalRepository
import com.dratano.babymonitor.local.DorelDataBase
import com.dratano.babymonitor.local.mapper.MemberMapper
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

class LocalMemberRepository(
    private val database: DorelDataBase,
    private val mapper: MemberMapper
) : LocalRepository.Members {
    override fun getMembers(): Single<MemberList> {
        return database.memberDao.getMembers().map { members -> members.map { mapper.mapToDataEntity(it) } }
            .map(MemberListMapper.instance)
    }

    override fun getMembersFlowableBySerialNo(serialNo: String): Flowable<List<Member>> {
        return database.memberDao.getMembersFlowableBySerialNo(serialNo)
            .map { list -> list.map { mapper.mapToDataEntity(it) } }
    }

    override fun getMembersFlowable(): Flowable<MemberList> {
        return database.memberDao.getMembersFlowable().map { members ->
            members.map {
                mapper.mapToDataEntity(
                    it
                )
            }
        }.map(FlowableMemberListMapper.instance)
    }

    override fun clearTable(): Completable {
        return database.memberDao.clearTable()
    }

    override fun saveMember(member: Member): Completable {
        return database.memberDao.insert(mapper.mapToTableEntity(member))
    }

    override fun removeMembersOfCamera(cameraSerialNo: String): Completable {
        return database.memberDao.removeMembersOfCamera(cameraSerialNo)
    }

    override fun saveMembers(members: List<Member>): Completable {
        return database.memberDao.insert(members.map(mapper::mapToTableEntity))
    }

    override fun getMembersBySerialNo(serialNo: String): Single<List<Member>> {
        return database.memberDao.getMembersBySerialNo(serialNo)
            .map { list -> list.map { mapper.mapToDataEntity(it) } }
    }

    /**
     * Unlike the other reads, this one converts the whole row list in one call through
     * mapListToDataEntity.
     */
    override fun getMemberAccessByEmail(email: String): Flowable<List<Member>> {
        return database.memberDao.getMemberAccessByEmail(email)
            .map(mapper::mapListToDataEntity)
    }

    /**
     * This is a shared, stateless instance, and the count is always taken from the list itself.
     * Three members give MemberList(list, 3), and an empty list gives a count of 0.
     */
    private class MemberListMapper : Function<List<Member>, MemberList> {
        override fun apply(list: List<Member>): MemberList = MemberList(list, list.size)

        companion object {
            val instance = MemberListMapper()
        }
    }

    /**
     * This packs the list the same way MemberListMapper does but serves the Flowable stream, so
     * each emission of the member table produces a fresh MemberList with its current size.
     */
    private class FlowableMemberListMapper : Function<List<Member>, MemberList> {
        override fun apply(list: List<Member>): MemberList = MemberList(list, list.size)

        companion object {
            val instance = FlowableMemberListMapper()
        }
    }
}
