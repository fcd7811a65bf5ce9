/*
 * Registers a Tek device as an Apu through AddApuRepository. The chain fetches a Tek token, pairs
 * it with the locally stored user, maps that pair to an AddApu request with AddApuRequestMapper,
 * and posts it. Two tokens are in play: the Tek token goes inside the request body, while the
 * token string passed to addApu becomes the Bearer header.
 */
package com.dratano.babymonitor.domain.usecase

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.repository.AddApuRepository
import com.dratano.babymonitor.domain.repository.TokenRepository
import com.dratano.babymonitor.domain.repository.UserRepository
import com.dratano.babymonitor.domain.usecase.base.SingleUseCase
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class AddApuUseCase(
    val tokenRepository: TokenRepository,
    val userRepository: UserRepository,
    val addApuRepository: AddApuRepository,
    val threadExecutor: ThreadExecutor,
    val postExecutionThread: PostExecutionThread
) {
    fun addApu(token: String):
            SingleUseCase<DeviceEntity.DeviceApu, DeviceEntity.TekDevice> {
        return object : SingleUseCase<DeviceEntity.DeviceApu, DeviceEntity.TekDevice>(
            threadExecutor,
            postExecutionThread
        ) {

            override fun buildUseCaseObservable(params: DeviceEntity.TekDevice?): Single<DeviceEntity.DeviceApu> {
                // The steps run strictly in sequence: getLocalUser is subscribed only after
                // getTekToken emits, and the request is sent only after mapping. Any failure in an
                // earlier step ends the chain without calling addApu.
                params?.let { param ->
                    return tokenRepository.getTekToken(null)
                        .flatMap { tekToken ->
                            Single.zip(userRepository.getLocalUser(),
                                Single.just(tekToken),
                                BiFunction<DomainEntity.User, DomainEntity.Token, Pair<DomainEntity.User, DomainEntity.Token>> { user, userToken ->
                                    Pair(user, userToken)
                                }
                            )
                        }
                        .map { pair -> AddApuRequestMapper(param).apply(pair) }
                        .flatMap { apu ->
                            addApuRepository.addApu("Bearer $token", apu)
                        }
                } ?: throw IllegalArgumentException("Param must be non null!")
            }
        }
    }
}
