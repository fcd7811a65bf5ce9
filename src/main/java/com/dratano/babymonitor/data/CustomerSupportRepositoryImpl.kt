/*
 * Delivers customer support info as a stream that can emit a locally cached copy before the remote
 * copy.
 */
package com.dratano.babymonitor.data

import app.data.rx.CustomerSupportSaver
import com.dratano.babymonitor.data.mapper.CustomerSupportInfoMapper
import com.dratano.babymonitor.data.repository.LocalRepository
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.repository.CustomerSupportRepository
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

class CustomerSupportRepositoryImpl(
    private val remote: RemoteRepository.CustomerSupport,
    internal val local: LocalRepository.CustomerSupport,
    private val mapper: CustomerSupportInfoMapper
) :
    CustomerSupportRepository {

    /**
     * setDisposable ties the inner subscription to the caller's, so disposing the returned
     * Observable cancels any pending local or remote work.
     */
    override fun getCustomerSupportInfo() = Observable.create<DomainEntity.CustomerSupportInfo> { emitter ->
        emitter.setDisposable(local.getCustomerSupportInfo()
                .flatMap {
                    // Only the first cached entry is emitted; an empty cache emits nothing here,
                    // and the caller waits for the remote result.
                    if (it.isNotEmpty()) emitter.onNext(mapper.mapToDomainEntity(it.first()))
                    // The remote fetch runs whether or not the cache had data, and its result
                    // passes through CustomerSupportSaver before being mapped and emitted.
                    remote.getCustomerSupportInfo()
                            .flatMap(CustomerSupportSaver(this))
                }
                .map(mapper::mapToDomainEntity)
                .subscribe(EmitterInfoConsumer(emitter), EmitterErrorConsumer(emitter)))
    }

    private class EmitterInfoConsumer(private val emitter: ObservableEmitter<DomainEntity.CustomerSupportInfo>) : Consumer<DomainEntity.CustomerSupportInfo> {

        override fun accept(t: DomainEntity.CustomerSupportInfo) {
            emitter.onNext(t)
        }

    }

    /**
     * Forwards an error from the local read, the remote fetch or the mapping to the caller as
     * onError.
     */
    private class EmitterErrorConsumer(private val emitter: ObservableEmitter<DomainEntity.CustomerSupportInfo>) : Consumer<Throwable> {

        override fun accept(t: Throwable) {
            emitter.onError(t)
        }

    }
}
