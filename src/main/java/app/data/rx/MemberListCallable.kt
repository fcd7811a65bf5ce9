/*
 * A Callable that returns the MemberList given at construction, unchanged, on every call.
 */
package app.data.rx

import com.dratano.babymonitor.data.model.DataEntity

import java.util.concurrent.Callable

internal class MemberListCallable(private val memberList: DataEntity.MemberList) : Callable<DataEntity.MemberList> {
    override fun call(): DataEntity.MemberList {
        return memberList
    }
}
