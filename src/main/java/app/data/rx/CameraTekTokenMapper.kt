/*
 * Maps a data-layer Token to a domain CameraTekToken by copying its accessToken and expiresAt;
 * apply simply calls the map extension, which code inside the object's scope can also use
 * directly.
 */
package app.data.rx

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.domain.model.DomainEntity

import io.reactivex.functions.Function

internal object CameraTekTokenMapper : Function<DataEntity.Token, DomainEntity.CameraTekToken> {

    fun DataEntity.Token.map(): DomainEntity.CameraTekToken {
        return DomainEntity.CameraTekToken(
                accessToken,
                expiresAt)
    }

    override fun apply(token: DataEntity.Token): DomainEntity.CameraTekToken {
        return token.map()
    }
}
