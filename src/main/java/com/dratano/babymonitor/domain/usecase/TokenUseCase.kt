/*
 * Wraps token fetching, token storage and device-token registration as use cases built on
 * SingleUseCase or CompletableUseCase, all sharing one thread executor and post-execution thread.
 * Most methods forward straight to TokenRepository. sendFirebaseToken and deactivateDeviceToken
 * first zip the local user from UserRepository with a freshly fetched Dorel token, combine them
 * into a bearer token and request body, and only then call the remote endpoint. sendFirebaseToken
 * also writes the returned device token id back through UserRepository before it emits.
 */
package com.dratano.babymonitor.domain.usecase

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.model.BaseFirebaseTokenParam
import com.dratano.babymonitor.domain.model.DeactivateDeviceTokenParam
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.TokenRepository
import com.dratano.babymonitor.domain.repository.UserRepository
import com.dratano.babymonitor.domain.usecase.base.CompletableUseCase
import com.dratano.babymonitor.domain.usecase.base.SingleUseCase

import io.reactivex.Completable
import io.reactivex.Single

class TokenUseCase(

        val tokenRepository: TokenRepository,
        val userRepository: UserRepository,
        val threadExecutor: ThreadExecutor,
        val postExecutionThread: PostExecutionThread

) {

    /**
     * dorelBaseOAuth is captured when this is called; the TokenParam given at execution is
     * ignored.
     */
    fun getTokens(dorelBaseOAuth: String): SingleUseCase<DomainEntity.Tokens, DomainEntityParam.TokenParam> {
        return object : SingleUseCase<DomainEntity.Tokens, DomainEntityParam.TokenParam>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(params: DomainEntityParam.TokenParam?): Single<DomainEntity.Tokens> {
                return tokenRepository.getTokens(dorelBaseOAuth)
            }
        }
    }

    fun getDorelToken(baseOAuth: String):
            SingleUseCase<DomainEntity.Token, DomainEntityParam.DorelTokenParam> {
        return object : SingleUseCase<DomainEntity.Token, DomainEntityParam.DorelTokenParam>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(params: DomainEntityParam.DorelTokenParam?): Single<DomainEntity.Token> {
                // Unlike getTokens, this forwards the execution param to the repository as it is,
                // including null.
                return tokenRepository.getDorelToken(baseOAuth, params)
            }
        }
    }

    fun getTekToken(): SingleUseCase<DomainEntity.Token, DomainEntityParam.TokenParam> {
        return object : SingleUseCase<DomainEntity.Token, DomainEntityParam.TokenParam>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(params: DomainEntityParam.TokenParam?): Single<DomainEntity.Token> {
                // Like getDorelToken, it passes the nullable TokenParam through unchecked.
                return tokenRepository.getTekToken(params)
            }
        }
    }

    fun saveToken(): CompletableUseCase<DomainEntity.Token> {
        return object : CompletableUseCase<DomainEntity.Token>(threadExecutor, postExecutionThread) {
            /**
             * CompletableUseCase declares params as non-null here, so this method needs no null
             * check.
             */
            override fun buildUseCaseObservable(params: DomainEntity.Token): Completable {
                return tokenRepository.saveToken(params)
            }
        }
    }

    fun deleteToken(): CompletableUseCase<DomainEntity.Token> {
        return object : CompletableUseCase<DomainEntity.Token>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(params: DomainEntity.Token): Completable {
                return tokenRepository.deleteToken(params)
            }
        }
    }

    fun clearTable(): CompletableUseCase<Unit> {
        return object : CompletableUseCase<Unit>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(params: Unit): Completable {
                return tokenRepository.clearTable()
            }
        }
    }


    fun sendFirebaseToken():
            SingleUseCase<DomainEntity.FirebaseTokenUpdated, BaseFirebaseTokenParam> {
        return object : SingleUseCase<DomainEntity.FirebaseTokenUpdated, BaseFirebaseTokenParam>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(params: BaseFirebaseTokenParam?):
                    Single<DomainEntity.FirebaseTokenUpdated> {
                // A null param throws IllegalArgumentException while the chain is being built, so
                // nothing is fetched.
                if (params != null)
                    // The steps run in order. zip waits for both the local user and the Dorel
                    // token, and an error in either fails the whole chain. The combiner yields the
                    // access token and body, and the body is sent with that token. The returned
                    // deviceTokenId is then stored, and the result is emitted only after that
                    // Completable finishes. A storage failure therefore errors the Single even
                    // though the server accepted the token.
                    return Single
                            .zip(userRepository.getLocalUser(),
                                    tokenRepository.getDorelToken(params.baseOauth),
                                    SendFirebaseTokenCombiner(params))
                            .flatMap { pair ->
                                tokenRepository.sendFirebaseToken(pair.first, pair.second)
                            }
                            .flatMap { updated ->
                                userRepository.updateDeviceTokenId(updated.deviceTokenId)
                                        .andThen(Single.just(updated))
                            }
                else throw IllegalArgumentException("Required value was null.")
            }
        }
    }

    fun deactivateDeviceToken():
            SingleUseCase<DomainEntity.ResponseMessage, DeactivateDeviceTokenParam> {
        return object : SingleUseCase<DomainEntity.ResponseMessage, DeactivateDeviceTokenParam>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(params: DeactivateDeviceTokenParam?):
                    Single<DomainEntity.ResponseMessage> {
                // A null param throws IllegalArgumentException before any source is subscribed.
                if (params != null)
                    // This uses the same zip-and-combine flow as sendFirebaseToken, but with
                    // DeactivateDeviceTokenCombiner, and it emits the server's ResponseMessage
                    // directly without updating anything locally.
                    return Single
                            .zip(userRepository.getLocalUser(),
                                    tokenRepository.getDorelToken(params.baseOauth),
                                    DeactivateDeviceTokenCombiner(params))
                            .flatMap { pair ->
                                tokenRepository.deactivateDeviceToken(pair.first,
                                        pair.second)
                            }
                else throw IllegalArgumentException("Required value was null.")
            }
        }
    }

}
