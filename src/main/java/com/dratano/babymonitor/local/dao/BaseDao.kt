/*
 * Generic DAO contract for TableEntity subtypes. It provides Completable insert, update and delete
 * for one entity or a list, plus list and by-id reads.
 */
package com.dratano.babymonitor.local.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import com.dratano.babymonitor.local.model.TableEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface BaseDao<T : TableEntity> {
    /**
     * A single insert ignores a conflict and keeps the existing row, whereas the list insert below
     * replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(entity: T): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entities: List<T>): Completable

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(entities: List<T>): Completable

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(entity: T): Completable

    @Delete
    fun delete(entities: List<T>): Completable

    @Delete
    fun delete(entity: T): Completable

    /**
     * These two reads carry no Room annotation, so each implementing DAO has to supply its own
     * query.
     */
    fun getList(): Flowable<List<T>>

    fun get(id: Int): Single<T>
}
