/*
 * Room DAO for CustomerSupportInfo. It reads all rows as a Single list, inserts with replace on
 * conflict, and clears the table. DorelDataBase.clearAllTablesExceptLogs calls the clear.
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
interface CustomerSupportInfoDao {

    @Query("SELECT * FROM CustomerSupportInfo")
    fun get(): Single<List<TableEntity.CustomerSupportInfo>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: TableEntity.CustomerSupportInfo): Completable

    @Query("DELETE FROM CustomerSupportInfo")
    fun clearTable(): Completable
}
