/*
 * Callable that returns the token given at construction on each call.
 */
package app.login.observers

import com.dratano.babymonitor.domain.model.DomainEntity.Token
import java.util.concurrent.Callable

class TokenSupplier2(private val token: Token): Callable<Any> {
    override fun call() = token

}
