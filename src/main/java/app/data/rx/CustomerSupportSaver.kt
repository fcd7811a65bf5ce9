/*
 * Saves customer support info to the repository's local store and then emits that same info in a
 * Single.
 */
package app.data.rx

import com.dratano.babymonitor.data.CustomerSupportRepositoryImpl
import com.dratano.babymonitor.data.model.DataEntity

import io.reactivex.Single
import io.reactivex.functions.Function

internal class CustomerSupportSaver(
        private val repository: CustomerSupportRepositoryImpl
) : Function<DataEntity.CustomerSupportInfo, Single<DataEntity.CustomerSupportInfo>> {
    override fun apply(customerSupportInfo: DataEntity.CustomerSupportInfo): Single<DataEntity.CustomerSupportInfo> {
        // andThen emits the info only after the save finishes; a failed save ends the chain with
        // its error instead.
        return repository.local
                .saveCustomerSupportInfo(customerSupportInfo)
                .andThen(Single.just(customerSupportInfo))
    }
}
