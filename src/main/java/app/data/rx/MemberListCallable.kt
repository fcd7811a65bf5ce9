package app.data.rx

import com.dratano.babymonitor.data.model.DataEntity

import java.util.concurrent.Callable

/**
 * Returns the same member list on every call; nothing is computed.
 */
internal class MemberListCallable<V>(private val memberList: DataEntity.MemberList) : Callable<Any> {
    override fun call(): Any {
        return memberList
    }
}
