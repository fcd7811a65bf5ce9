/*
 * Generic contract for list, get, delete, update and save over any DomainEntity subtype T, with a
 * Param type used for lookup and deletion.
 */
package com.dratano.babymonitor.domain.repository

import com.dratano.babymonitor.domain.model.DomainEntity

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface BaseRepository<T : DomainEntity, Param> {
    /**
     * A Maybe lets the list call complete with no value, while getItem's Single must emit an item
     * or fail.
     */
    fun getList(): Maybe<List<T>>
    fun getItem(param: Param): Single<T>
    fun delete(param: Param): Completable
    fun update(param: T): Completable
    fun saveItem(param: T): Completable
}
