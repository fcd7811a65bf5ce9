/*
 * Room DAO for the Apu table, whose rows are looked up by product_serial_no. It offers blocking,
 * Single and Flowable reads, an insert-or-update inside one transaction, a table clear and a
 * settings update.
 */
package com.dratano.babymonitor.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.dratano.babymonitor.local.model.TableEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface ApuDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: TableEntity.Apu): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(data: TableEntity.Apu): Int

    @Transaction
    fun insertOrUpdate(data: TableEntity.Apu): Int {
        // Looks up the serial number first. A new device returns the insert rowid converted to
        // Int, while an existing one returns the updated-row count. Callers therefore get
        // different kinds of number from the two branches.
        return if (getApuBySerialNo(data.productSerialNo) == null) {
            insert(data).toInt()
        } else {
            update(data)
        }
    }

    @Query("SELECT * FROM Apu")
    fun getAllApus(): Single<List<TableEntity.Apu>>

    /**
     * This blocking read returns null when no row matches. Because insertOrUpdate relies on it,
     * both must run off the main thread, where Room rejects queries by default.
     */
    @Query("SELECT * FROM Apu WHERE product_serial_no = :serialNumber")
    fun getApuBySerialNo(serialNumber: String): TableEntity.Apu?

    @Query("SELECT * FROM Apu WHERE product_serial_no = :serialNumber")
    fun getApuBySerialNoSingle(serialNumber: String): Single<TableEntity.Apu>

    @Query("SELECT * FROM Apu WHERE product_serial_no = :serialNumber")
    fun getApuFlowableBySerialNo(serialNumber: String): Flowable<TableEntity.Apu>

    @Query("DELETE FROM Apu")
    fun clearTable(): Completable

    /**
     * Replaces the whole settings string; an unknown serial number matches no row and still
     * completes without error.
     */
    @Query("UPDATE Apu SET user_settings =:settings WHERE product_serial_no =:apuSerialNo")
    fun updateApuSettings(apuSerialNo: String, settings: String): Completable
}
