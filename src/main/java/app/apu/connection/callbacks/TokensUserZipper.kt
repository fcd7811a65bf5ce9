/*
 * Zip combiner that pairs tokens with the user so CamerasWithDevicesFunction receives both as one
 * value.
 */
package app.apu.connection.callbacks

import com.dratano.babymonitor.domain.model.DomainEntity

import io.reactivex.functions.BiFunction

object TokensUserZipper :
    BiFunction<DomainEntity.Tokens, DomainEntity.User, Pair<DomainEntity.Tokens, DomainEntity.User>> {
    override fun apply(tokens: DomainEntity.Tokens, user: DomainEntity.User) = tokens to user
}
