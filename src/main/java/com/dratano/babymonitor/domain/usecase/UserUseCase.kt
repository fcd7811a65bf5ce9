/*
 * Wraps user account operations as reactive use cases. Each factory method returns a new anonymous
 * FlowableUseCase, SingleUseCase or CompletableUseCase built with the shared threadExecutor and
 * postExecutionThread. Its buildUseCaseObservable supplies the stream. Local operations delegate
 * straight to the user repository. Remote account changes first fetch a token from tokenRepository
 * and then flatMap into the user repository call with a bearer header, so the token request always
 * comes first in the stream. Nullable parameters are checked when the stream is built, and a null
 * one is thrown rather than emitted as an error.
 */
package com.dratano.babymonitor.domain.usecase

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.TokenRepository
import com.dratano.babymonitor.domain.repository.UserRepository
import com.dratano.babymonitor.domain.usecase.base.CompletableUseCase
import com.dratano.babymonitor.domain.usecase.base.FlowableUseCase
import com.dratano.babymonitor.domain.usecase.base.SingleUseCase
import com.dratano.babymonitor.logger.Logger
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Every use case built by the factories shares these four collaborators, and each factory call
 * creates a new object rather than returning a cached one.
 */
class UserUseCase(

        val repository: UserRepository,
        val tokenRepository: TokenRepository,
        val threadExecutor: ThreadExecutor,
        val postExecutionThread: PostExecutionThread,
        val logger: Logger

) {

    fun getLocalUserFlowable(): FlowableUseCase<DomainEntity.User, Unit> {

        return object : FlowableUseCase<DomainEntity.User, Unit>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(params: Unit?): Flowable<DomainEntity.User> {

                return repository.getLocalUserFlowable()
            }
        }
    }

    fun getLocalUser(): SingleUseCase<DomainEntity.User, Unit> {

        return object : SingleUseCase<DomainEntity.User, Unit>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(params: Unit?): Single<DomainEntity.User> {

                return repository.getLocalUser()
            }
        }
    }

    /**
     * The parameter type here is non-null Unit, unlike the nullable Unit? of the two getters.
     */
    fun clearUserTable(): CompletableUseCase<Unit> {

        return object : CompletableUseCase<Unit>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(params: Unit): Completable {

                return repository.clearTable()

            }
        }
    }

    /**
     * The Boolean supplied at execution is forwarded unchanged as the marketing privacy value.
     */
    fun setLocalMarketingPrivacy(): CompletableUseCase<Boolean> {
        return object : CompletableUseCase<Boolean>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(params: Boolean): Completable {

                return repository.setLocalMarketingPrivacy(params)
            }
        }
    }

    /**
     * baseOAuth is captured when the factory is called, so one instance keeps the same value while
     * the login parameters change per execution.
     */
    fun signInUser(baseOAuth: String): SingleUseCase<DomainEntity.User, DomainEntityParam.LogIn?> {
        return object : SingleUseCase<DomainEntity.User, DomainEntityParam.LogIn?>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(params: DomainEntityParam.LogIn?): Single<DomainEntity.User> {
                // The let block returns the repository Single, so the elvis throw is reached only
                // when params is null.
                params?.let {

                    return repository.signInUser(baseOAuth, it)
                }
                        ?: throw IllegalArgumentException("Param must be non null!")
            }
        }
    }

    fun signOutUser(baseOAuth: String): SingleUseCase<DomainEntity.ResponseMessage, DomainEntityParam.LogOutUser?> {

        return object : SingleUseCase<DomainEntity.ResponseMessage, DomainEntityParam.LogOutUser?>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(params: DomainEntityParam.LogOutUser?): Single<DomainEntity.ResponseMessage> {
                params?.let {
                    // The steps run in order: fetch the token, log out with it (an accessToken of
                    // "abc" gives "bearer abc"), then force-send logs. If an earlier step fails,
                    // the later flatMaps do not run.
                    return tokenRepository.getDorelToken(baseOAuth).
                            flatMap { token -> repository.logOut("bearer ${token.accessToken}", it) }.
                            flatMap { response ->
                                logger.forceSendLogs()
                                // The logout response passes through unchanged, and flatMap only
                                // adds the log flush as a side effect.
                                Single.just(response)
                            }


                } ?: throw IllegalArgumentException("Param must be non null!")


            }
        }
    }

    fun updateFullName(baseOAuth: String): SingleUseCase<DomainEntity.ResponseMessage, DomainEntityParam.UpdateUserName?> {
        return object : SingleUseCase<DomainEntity.ResponseMessage, DomainEntityParam.UpdateUserName?>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(params: DomainEntityParam.UpdateUserName?): Single<DomainEntity.ResponseMessage> {
                return params?.let {
                    // Inside flatMap, it is the token and shadows the let parameter, so the
                    // request body is passed as params, which is non-null on this path.
                    tokenRepository.getDorelToken(baseOAuth).
                            flatMap {
                                repository.updateFullName("bearer ${it.accessToken}", params)
                            }

                } ?: throw IllegalArgumentException("Param must be non null!")
            }
        }
    }

    /**
     * This only touches local storage: no token is fetched and nothing is sent remotely, since
     * updateFullName covers the remote side.
     */
    fun updateFullNameLocal(): CompletableUseCase<String> {
        return object : CompletableUseCase<String>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(params: String): Completable {
                return repository.updateFullNameLocal(params)

            }
        }
    }

    fun changePassword(baseOAuth: String): SingleUseCase<DomainEntity.ResponseMessage, DomainEntityParam.ChangePassword?> {
        return object : SingleUseCase<DomainEntity.ResponseMessage, DomainEntityParam.ChangePassword?>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(params: DomainEntityParam.ChangePassword?): Single<DomainEntity.ResponseMessage> {
                return params?.let {
                    // The ChangePassword body reaches the repository only after the token Single
                    // succeeds.
                    tokenRepository.getDorelToken(baseOAuth).
                            flatMap {
                                repository.changePassword("bearer ${it.accessToken}", params)
                            }

                } ?: throw IllegalArgumentException("Param must be non null!")
            }
        }
    }

    fun changeEmail(baseOAuth: String): SingleUseCase<DomainEntity.ResponseMessage, DomainEntityParam.ChangeEmail?> {
        return object : SingleUseCase<DomainEntity.ResponseMessage, DomainEntityParam.ChangeEmail?>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(params: DomainEntityParam.ChangeEmail?): Single<DomainEntity.ResponseMessage> {
                // A null params throws IllegalArgumentException before any token request is made.
                return params?.let {
                    tokenRepository.getDorelToken(baseOAuth).
                            flatMap {
                                repository.changeEmail("bearer ${it.accessToken}", params)
                            }
                } ?: throw IllegalArgumentException("Param must be non null!")
            }
        }
    }
}
