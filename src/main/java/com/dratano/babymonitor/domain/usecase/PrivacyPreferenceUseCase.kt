/*
 * Wraps privacy-preference and legal-notice requests as use-case objects that delegate straight to
 * PrivacyPreferencesRepository on the shared executors. The read captures its arguments when the
 * factory is called and ignores the use-case parameter. Both writes take their payload as the
 * parameter and throw IllegalArgumentException when it is null.
 */
package com.dratano.babymonitor.domain.usecase

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.PrivacyPreferencesRepository
import com.dratano.babymonitor.domain.usecase.base.SingleUseCase
import io.reactivex.Single

class PrivacyPreferenceUseCase (
    val repository: PrivacyPreferencesRepository,
    val threadExecutor: ThreadExecutor,
    val postExecutionThread: PostExecutionThread
) {
    /**
     * userId and language are fixed at creation, so a different user or language needs a new
     * object from this factory.
     */
    fun getPrivacyPreferences(userId: String, language: String) =  object
        : SingleUseCase<DomainEntity.PrivacyPreferences, Unit>(threadExecutor, postExecutionThread){
        override fun buildUseCaseObservable(params: Unit?): Single<DomainEntity.PrivacyPreferences> =
            repository.getPrivacy(userId, language)
    }

    fun setPrivacyPreference() =  object
        : SingleUseCase<DomainEntity.ResponseMessage, DomainEntityParam.PrivacyPreference?>(threadExecutor, postExecutionThread){
        override fun buildUseCaseObservable(params: DomainEntityParam.PrivacyPreference?): Single<DomainEntity.ResponseMessage> {
            // The null check happens before the repository is touched, and a non-null preference
            // is passed through unchanged.
            return params?.let {
                repository.setPrivacy(it)
            }?: throw IllegalArgumentException("Param must be non null!")
        }
    }

    fun setLegalNotice() =  object
        : SingleUseCase<DomainEntity.ResponseMessage, DomainEntityParam.LegalNotice?>(threadExecutor, postExecutionThread){
        override fun buildUseCaseObservable(params: DomainEntityParam.LegalNotice?): Single<DomainEntity.ResponseMessage> {
            // Same guard for the legal notice payload: null throws, anything else goes to the
            // repository as is.
            return params?.let{
                repository.setLegalNotice(it)
            }?: throw IllegalArgumentException("Param must be non null!")
        }
    }
}
