/*
 * Pairs the two tokens emitted in getTokens into one Tokens value. The first argument is
 * dorelToken and the second is tekToken, which matches the zip order there.
 */
package com.dratano.babymonitor.data

import com.dratano.babymonitor.domain.model.DomainEntity
import io.reactivex.functions.BiFunction

class TokensZipper : BiFunction<DomainEntity.Token, DomainEntity.Token, DomainEntity.Tokens> {
    override fun apply(dorelToken: DomainEntity.Token, tekToken: DomainEntity.Token) =
        DomainEntity.Tokens(dorelToken, tekToken)

    companion object {
        val instance = TokensZipper()
    }
}
