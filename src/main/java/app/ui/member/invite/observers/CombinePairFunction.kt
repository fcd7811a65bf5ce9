/*
 * Pairs two lists unchanged as an RxJava BiFunction; the Pair type matches what NextOptionConsumer
 * accepts.
 */
package app.ui.member.invite.observers

import io.reactivex.functions.BiFunction

object CombinePairFunction : BiFunction<List<*>, List<*>, Pair<List<*>, List<*>>> {
    override fun apply(t1: List<*>, t2: List<*>): Pair<List<*>, List<*>> {
        return Pair(t1, t2)
    }
}
