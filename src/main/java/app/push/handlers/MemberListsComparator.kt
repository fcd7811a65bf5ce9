/*
 * Compares local and remote member lists by size only: an empty remote list, or equal sizes such
 * as 3 and 3, gives true, while 2 and 3 gives false.
 */
package app.push.handlers

import io.reactivex.functions.BiFunction

class MemberListsComparator : BiFunction<List<*>, List<*>, Boolean> {
    override fun apply(localMembers: List<*>, remoteMembers: List<*>): Boolean {
        return remoteMembers.isEmpty() || localMembers.size == remoteMembers.size
    }

    companion object {
        val instance = MemberListsComparator()
    }
}
