/*
 * Returns the same token captured at construction on every call.
 */
package app.login.observers

import com.dratano.babymonitor.domain.model.DomainEntity.Token
import java.util.concurrent.Callable

class TokenCallable(private val token: Token) : Callable<Token> {

    override fun call(): Token {
        return token
    }
}
