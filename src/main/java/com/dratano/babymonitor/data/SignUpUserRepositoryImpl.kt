/*
 * Registers a new user by mapping the sign-up param to its data form, sending it remotely, and
 * mapping the reply to a SignUpResponse with the same mapper.
 */
package com.dratano.babymonitor.data

import com.dratano.babymonitor.data.mapper.DataSignUpMapper
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.SignUpUserRepository
import io.reactivex.Single

class SignUpUserRepositoryImpl(
    private val remote: RemoteRepository.SignUpUser,
    private val mapperData : DataSignUpMapper
) : SignUpUserRepository {

    override fun signUpUser(param: DomainEntityParam.SignUp): Single<DomainEntity.SignUpResponse> {
        // No token or baseOAuth is passed; the request carries only the mapped param.
        return remote.signUpUser(
            mapperData.mapDomainParamToData(param)
        ).map(mapperData::mapToDomainEntity)
    }
}
