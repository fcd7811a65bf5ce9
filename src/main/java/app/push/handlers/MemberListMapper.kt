/*
 * Unwraps a MemberList to its members, so the stream carries a plain list; it holds no state, so
 * the shared instance is reused.
 */
package app.push.handlers

import com.dratano.babymonitor.domain.model.DomainEntity
import io.reactivex.functions.Function

class MemberListMapper : Function<DomainEntity.MemberList, List<DomainEntity.Member>> {
    override fun apply(memberList: DomainEntity.MemberList): List<DomainEntity.Member> {
        return memberList.members
    }

    companion object {
        val instance = MemberListMapper()
    }
}
