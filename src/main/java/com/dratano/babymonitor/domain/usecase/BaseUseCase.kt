package com.dratano.babymonitor.domain.usecase

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.repository.BaseRepository
import com.dratano.babymonitor.domain.usecase.base.CompletableUseCase
import com.dratano.babymonitor.domain.usecase.base.MaybeUseCase
import com.dratano.babymonitor.domain.usecase.base.SingleUseCase
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * A [BaseUseCase] represents the Base class for all UseCases
 * All UseCase must handle data operation by the BaseRepository Layer
 *
 * @param T is the DomainEntity, this is the type of data that must be handled
 * @param repository is the correspondence BaseRepository
 * @param threadExecutor a [ThreadExecutor] used to execute this use case in background.
 * @param postExecutionThread a [PostExecutionThread] used to dispatch results from the executed use case.
 */
abstract class BaseUseCase<T : DomainEntity, Param>(
    val repository: BaseRepository<T, Param>,
    val threadExecutor: ThreadExecutor,
    val postExecutionThread: PostExecutionThread
) {

    /**
     * Return a [CompletableUseCase] which when executed saves the given object of type T
     * through the repository
     */
    fun saveItem(): CompletableUseCase<T> {
        // Each call builds a new use case object sharing this repository and these executors.
        return object : CompletableUseCase<T>(
            threadExecutor,
            postExecutionThread
        ) {
            /**
             * The param goes to the repository unchanged, with no null check here.
             */
            override fun buildUseCaseObservable(params: T): Completable {
                return repository.saveItem(params)
            }
        }
    }

    /**
     * Return a [CompletableUseCase] which when executed updates the given object of type T
     * through the repository
     */
    fun updateItem(): CompletableUseCase<T> {
        return object : CompletableUseCase<T>(
            threadExecutor,
            postExecutionThread
        ) {
            override fun buildUseCaseObservable(params: T): Completable {
                // Delegates to the repository's update, not saveItem, so an existing record is
                // changed rather than added.
                return repository.update(params)
            }
        }
    }

    /**
     * Return a [SingleUseCase] which when executed retrieves an object of the given type using the given param
     */
    fun getItem(): SingleUseCase<T, Param> {
        return object : SingleUseCase<T, Param>(
            threadExecutor,
            postExecutionThread
        ) {
            /**
             * Only this getter requires a param; getList ignores it entirely.
             */
            override fun buildUseCaseObservable(params: Param?): Single<T> {
                params?.let {
                    return repository.getItem(params)
                }
                // Reached only when params is null, because the let block returns on every
                // non-null value.
                throw IllegalArgumentException("Param must be non null!")
            }
        }
    }

    /**
     * Return a [MaybeUseCase] which when executed retrieves a list of objects of the given type
     */
    fun getList(): MaybeUseCase<List<T>, Param> {
        return object : MaybeUseCase<List<T>, Param>(
            threadExecutor,
            postExecutionThread
        ) {
            /**
             * The param is ignored and the repository always returns its whole list. An empty
             * Maybe means the list is absent, not that the list is empty.
             */
            override fun buildUseCaseObservable(params: Param?): Maybe<List<T>> {
                return repository.getList()
            }

        }
    }

    /**
     * Return a [CompletableUseCase] which when executed deletes an object of the given type using the given param
     */
    fun deleteItem(): CompletableUseCase<Param> {
        return object : CompletableUseCase<Param>(
            threadExecutor,
            postExecutionThread
        ) {
            /**
             * Delete is keyed by Param, the same key type getItem uses, not by the entity itself.
             */
            override fun buildUseCaseObservable(params: Param): Completable {
                return repository.delete(params)
            }
        }
    }
}
