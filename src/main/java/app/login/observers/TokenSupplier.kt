/*
 * Returns the token given at construction on each call, the same behavior as TokenCallable.
 */
package app.login.observers

import com.dratano.babymonitor.domain.model.DomainEntity.Token
import java.util.concurrent.Callable

class TokenSupplier(private val token: Token) : Callable<Token> {

    override fun call(): Token {
        return token
    }
}
