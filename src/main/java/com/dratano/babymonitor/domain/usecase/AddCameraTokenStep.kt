/*
 * Picks which token to fetch at a given point of AddCameraUseCase's chain: step 0 returns the Tek
 * token and step 1 the Dorel token.
 */
package com.dratano.babymonitor.domain.usecase

import com.dratano.babymonitor.domain.model.DomainEntity
import io.reactivex.Single
import io.reactivex.functions.Function

class AddCameraTokenStep(
    private val step: Int,
    private val useCase: AddCameraUseCase
) : Function<Unit, Single<DomainEntity.Token>> {

    override fun apply(t: Unit): Single<DomainEntity.Token> = when (step) {
        0 -> useCase.tokenRepository.getTekToken(null)
        1 -> useCase.tokenRepository.getDorelToken("", null)
        else -> throw NullPointerException()
    }
}
