/*
 * Zips a user and a token into a single pair, user first, for later steps that need both.
 */
package babymoments.requests

import com.dratano.babymonitor.domain.model.DomainEntity

import io.reactivex.functions.BiFunction

object UserTokenPairer : BiFunction<DomainEntity.User, DomainEntity.Token, Pair<DomainEntity.User, DomainEntity.Token>>{
    override fun apply(user: DomainEntity.User, token: DomainEntity.Token): Pair<DomainEntity.User, DomainEntity.Token>
            = user to token
}
