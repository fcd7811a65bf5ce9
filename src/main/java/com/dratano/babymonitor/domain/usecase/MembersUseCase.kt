/*
 * Groups member-related operations, each exposed as a factory method that returns a fresh
 * anonymous use-case object bound to the shared threadExecutor and postExecutionThread. Each
 * object's buildUseCaseObservable only assembles a reactive chain from the three repositories.
 * Remote calls first get an access token from tokenRepository using the baseOauth given to the
 * factory, then hand it to MemberRepository. Local reads and writes go to MemberRepository
 * directly. Nullable parameters are checked while the chain is built, so a null argument throws
 * IllegalArgumentException from buildUseCaseObservable itself rather than as an error emitted by
 * the returned stream.
 */
package com.dratano.babymonitor.domain.usecase

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.MemberRepository
import com.dratano.babymonitor.domain.repository.TokenRepository
import com.dratano.babymonitor.domain.repository.UserRepository
import com.dratano.babymonitor.domain.usecase.base.CompletableUseCase
import com.dratano.babymonitor.domain.usecase.base.FlowableUseCase
import com.dratano.babymonitor.domain.usecase.base.SingleUseCase
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * All five dependencies are public vals captured by every anonymous use case below, and the class
 * keeps no other state, so one instance can hand out any number of use-case objects.
 */
class MembersUseCase (
    val repository: MemberRepository,
    val tokenRepository : TokenRepository,
    val userRepository : UserRepository,
    val threadExecutor: ThreadExecutor,
    val postExecutionThread: PostExecutionThread
) {
    /**
     * The parameter is typed Unit and ignored, and the stream comes straight from the repository's
     * members Flowable.
     */
    fun getLocalMembersFlowable() = object
            : FlowableUseCase<DomainEntity.MemberList, Unit>(threadExecutor, postExecutionThread){
        override fun buildUseCaseObservable(params: Unit?) = repository.getMembersFlowable()
    }

    fun getMembersFlowableBySerialNo() = object
            : FlowableUseCase<List<DomainEntity.Member>, String?>(threadExecutor, postExecutionThread){
        // A null serial number makes the elvis branch throw before any repository call, while a
        // value such as "ABC" is forwarded as serialNo.
        override fun buildUseCaseObservable(params: String?): Flowable<List<DomainEntity.Member>> =
            params?.let{
                repository.getMembersFlowableBySerialNo(serialNo = it)
            }?:throw IllegalArgumentException("Param must be non null!")
    }

    fun getMemberAccessByEmail() = object
        : FlowableUseCase<List<DomainEntity.Member>, String?>(threadExecutor, postExecutionThread){
        // Same null guard as above, forwarding the email to the repository's access query.
        override fun buildUseCaseObservable(params: String?): Flowable<List<DomainEntity.Member>> =
            params?.let{
                repository.getMemberAccessByEmail( it)
            }?:throw IllegalArgumentException("Param must be non null!")
    }

    fun getMembersBySerialNo() = object
            : SingleUseCase<List<DomainEntity.Member>, String?>(threadExecutor, postExecutionThread){
            // One-shot counterpart of getMembersFlowableBySerialNo that returns a Single instead
            // of a Flowable, with the same null rule.
            override fun buildUseCaseObservable(params: String?): Single<List<DomainEntity.Member>> =
                params?.let{
                    repository.getMembersBySerialNo(it)
                }?:throw IllegalArgumentException("Param must be non null!")
    }

    fun getMembers(baseOauth: String) = object
        : SingleUseCase<DomainEntity.MemberList, Unit>(threadExecutor, postExecutionThread){
        // zip subscribes to both sources and waits for one value from each: the access token from
        // the oauth token and the djdUserId of the locally stored user. Only when both succeed is
        // the pair passed on, and an error from either source fails the whole Single without
        // getMembers being called.
        override fun buildUseCaseObservable(params: Unit?): Single<DomainEntity.MemberList> =
           Single.zip(
               tokenRepository.getDorelToken(baseOauth).map { it.accessToken },
               userRepository.getLocalUser().map { it.djdUserId },
               BiFunction<String, String, Pair<String, String>> { token, userId -> Pair(token, userId) }
           ).flatMap {
                // first is the access token and second the user id, matching the order of zip's
                // sources.
                repository.getMembers(it.first, it.second)
            }
    }

    /**
     * baseOauth is captured when the factory is called, so the returned object always uses that
     * value, and a new token request is made each time a chain is built.
     */
    fun inviteMember(baseOauth: String) = object
        : SingleUseCase<DomainEntity.ResponseMessage, DomainEntityParam.InviteMember?>(threadExecutor, postExecutionThread){
        // The null check runs first, so a null invitation requests no token. Otherwise flatMap
        // makes inviteMember run only after the token arrives, using its access token.
        override fun buildUseCaseObservable(params: DomainEntityParam.InviteMember?): Single<DomainEntity.ResponseMessage> =
            params?.let{
                tokenRepository.getDorelToken(baseOauth).flatMap { token ->
                    repository.inviteMember(token.accessToken, it)
                }
            }?: throw IllegalArgumentException("Required value was null.")
    }

    fun setInviteAcceptanceStatus(baseOauth: String) = object
        : SingleUseCase<DomainEntity.ResponseMessage, DomainEntityParam.UserAcceptance?>(threadExecutor, postExecutionThread){
        // Same token-then-call shape as inviteMember, here for the acceptance answer.
        override fun buildUseCaseObservable(params: DomainEntityParam.UserAcceptance?): Single<DomainEntity.ResponseMessage> =
            params?.let{
                tokenRepository.getDorelToken(baseOauth).flatMap { token ->
                    repository.setInviteAcceptanceStatus(token.accessToken, it)
                }
            }?: throw IllegalArgumentException("Required value was null.")
    }

    fun updateMember(baseOauth: String) = object
        : SingleUseCase<DomainEntity.ResponseMessage, DomainEntityParam.UpdateMember?>(threadExecutor, postExecutionThread){
        // Same token-then-call shape again, for member updates.
        override fun buildUseCaseObservable(params: DomainEntityParam.UpdateMember?): Single<DomainEntity.ResponseMessage> =
            params?.let{
                tokenRepository.getDorelToken(baseOauth).flatMap { token ->
                    repository.updateMember(token.accessToken, it)
                }
            }?: throw IllegalArgumentException("Required value was null.")
    }

    fun saveMember() = object
            : CompletableUseCase<DomainEntity.Member>(threadExecutor, postExecutionThread){
            // The parameter type is non-nullable, so no null guard is needed, and the Member goes
            // straight to the repository's save.
            override fun buildUseCaseObservable(params: DomainEntity.Member): Completable =
                repository.saveMember(params)
    }

    fun clearTable() = object
        : CompletableUseCase<Unit>(threadExecutor, postExecutionThread){
        // Delegates to the repository with no token and completes when the table clear completes.
        override fun buildUseCaseObservable(params: Unit): Completable =
            repository.clearTable()
    }

}
