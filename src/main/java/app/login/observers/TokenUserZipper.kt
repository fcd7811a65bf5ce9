/*
 * Stateless combiner that pairs a token and a user, token first, so two streams can be zipped into
 * one value.
 */
package app.login.observers

import com.dratano.babymonitor.domain.model.DomainEntity.Token
import com.dratano.babymonitor.domain.model.DomainEntity.User
import io.reactivex.functions.BiFunction

object TokenUserZipper : BiFunction<Token, User, Pair<Token, User>> {

    override fun apply(token: Token, user: User): Pair<Token, User> {
        return Pair(token, user)
    }
}
