/*
 * Room access to the Members table, where rows are grouped by product_serial_no and can also be
 * looked up by email. Single methods read once, while Flowable methods let Room emit the list
 * again whenever the table changes; inserts replace conflicting rows.
 */
package com.dratano.babymonitor.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.dratano.babymonitor.local.model.TableEntity

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface MemberDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(member: TableEntity.Members): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(member: List<TableEntity.Members>): Completable

    @Query("SELECT * FROM Members")
    fun getMembers(): Single<List<TableEntity.Members>>

    @Query("SELECT * FROM Members")
    fun getMembersFlowable(): Flowable<List<TableEntity.Members>>

    @Query("SELECT * FROM Members WHERE product_serial_no = :serialNo")
    fun getMembersBySerialNo(serialNo: String): Single<List<TableEntity.Members>>

    @Query("SELECT * FROM Members WHERE product_serial_no = :serialNo")
    fun getMembersFlowableBySerialNo(serialNo: String): Flowable<List<TableEntity.Members>>

    @Query("SELECT * FROM Members WHERE email = :email")
    fun getMemberAccessByEmail(email: String): Flowable<List<TableEntity.Members>>

    @Query("DELETE FROM Members")
    fun clearTable(): Completable

    /**
     * Deletes only the rows of one serial number and leaves the members of other cameras;
     * clearTable above drops all of them.
     */
    @Query("DELETE FROM Members WHERE product_serial_no = :serialNo")
    fun removeMembersOfCamera(serialNo: String): Completable
}
