/*
 * Rx mapping function that reduces a domain user to its isMarketingAllowed flag, the Boolean type
 * that LoadDataResultConsumer accepts.
 */
package app.ui.privacy.terms.optin

import com.dratano.babymonitor.domain.model.DomainEntity
import io.reactivex.functions.Function

internal object MarketingAllowedMapper : Function<DomainEntity.User, Boolean> {

    override fun apply(user: DomainEntity.User): Boolean {
        return user.isMarketingAllowed
    }
}
