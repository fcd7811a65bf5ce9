package app.push.handlers

import com.dratano.babymonitor.domain.model.DomainEntity
import io.reactivex.functions.Function

class OwnMemberFilter(val ownerCheck: MemberFetchFunction) : Function<List<DomainEntity.Member>, List<DomainEntity.Member>> { // keeps only the members of this serial number, to compare with the local list
    override fun apply(listMembers: List<DomainEntity.Member>): List<DomainEntity.Member> {
        val memberList: MutableList<DomainEntity.Member> = ArrayList()
        for (member in listMembers) {
            // Returns a new list in remote order with the non-matching members dropped.
            if (member.productSerialNo.equals(ownerCheck.serialNo))
                memberList.add(member)
        }
        return memberList
    }
}
