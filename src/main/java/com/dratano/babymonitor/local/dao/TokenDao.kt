/*
 * Room access to OAuth rows looked up and deleted by serverId; an insert that conflicts on a key
 * replaces the existing row.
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
interface TokenDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(token: TableEntity.OAuth): Completable

    /**
     * Room's Single signals an error instead of emitting when no row has this serverId.
     */
    @Query("SELECT * FROM OAuth WHERE serverId = :serverId")
    fun getByServerId(serverId: Int): Single<TableEntity.OAuth>

    @Query("DELETE FROM OAuth WHERE serverId = :serverId")
    fun delete(serverId: Int): Completable

    @Query("DELETE FROM OAuth")
    fun clearTable(): Completable
}
