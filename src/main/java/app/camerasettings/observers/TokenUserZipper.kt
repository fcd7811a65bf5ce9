/*
 * Zip function pairing tokens with the user, tokens first, which is the input shape
 * CamerasRequestMapper expects.
 */
package app.camerasettings.observers

import com.dratano.babymonitor.domain.model.DomainEntity
import io.reactivex.functions.BiFunction

object TokenUserZipper : BiFunction<DomainEntity.Tokens, DomainEntity.User, Pair<DomainEntity.Tokens, DomainEntity.User>> {

    override fun apply(
        tokens: DomainEntity.Tokens,
        user: DomainEntity.User
    ): Pair<DomainEntity.Tokens, DomainEntity.User> {
        return tokens to user
    }
}
