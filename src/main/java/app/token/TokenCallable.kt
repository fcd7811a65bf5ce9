/*
 * Wraps an optional token so a Callable hands it back unchanged.
 */
package app.token

import com.dratano.babymonitor.domain.model.DomainEntity
import java.util.concurrent.Callable

class TokenCallable<V>(val token: DomainEntity.Token?) : Callable<Any?> {
    /**
     * Returns the stored token, null included, without any further work.
     */
    override fun call(): Any? = token
}
