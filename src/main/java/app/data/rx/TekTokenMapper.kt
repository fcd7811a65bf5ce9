/*
 * Maps a data-layer Token to a domain CameraTekToken holding the same accessToken and expiresAt;
 * apply just calls the toCameraTekToken extension, which performs the copy.
 */
package app.data.rx

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.domain.model.DomainEntity

import io.reactivex.functions.Function

internal object TekTokenMapper : Function<DataEntity.Token, DomainEntity.CameraTekToken> {

    fun DataEntity.Token.toCameraTekToken(): DomainEntity.CameraTekToken {
        return DomainEntity.CameraTekToken(
                accessToken,
                expiresAt)
    }

    override fun apply(token: DataEntity.Token): DomainEntity.CameraTekToken {
        return token.toCameraTekToken()
    }
}
