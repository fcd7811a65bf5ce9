/*
 * Room access to the Log table through RxJava types, letting callers insert, read, count, wipe and
 * trim log rows.
 */
package com.dratano.babymonitor.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.dratano.babymonitor.local.model.TableEntity

import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface LogDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(log: TableEntity.Log): Single<Long>

    @Query("SELECT * FROM Log")
    fun getAll(): Single<List<TableEntity.Log>>

    @Query("DELETE FROM Log")
    fun clearTable(): Completable

    /**
     * Deletes the count rows with the smallest ids: with ids 1 to 10 and count 3, rows 1, 2 and 3
     * go; count 0 deletes nothing.
     */
    @Query("DELETE FROM Log WHERE id IN (SELECT id FROM Log ORDER BY id ASC LIMIT :count)")
    fun removeOldest(count: Int): Completable

    @Query("SELECT COUNT(*) FROM Log")
    fun getCount(): Single<Int>
}
