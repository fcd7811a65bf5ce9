/*
 * Room access to the User table, read as a single row with LIMIT 1 and changed in place by
 * field-level UPDATE queries matched on DJG_user_id.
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
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: TableEntity.User): Completable

    @Query("UPDATE User SET full_name =:fullName WHERE DJG_user_id =:djgUserId")
    fun updateFullName(djgUserId: String, fullName: String): Completable

    /**
     * Both consent flags default to true, so a call with only the user id marks both notices as
     * accepted.
     */
    @Query("UPDATE User SET is_privacy_policy_consented =:isPrivacyConsented, is_terms_of_use_consented =:isTermsOfUseConsented  WHERE DJG_user_id =:userId")
    fun updateLegalNotice(userId: String, isPrivacyConsented: Boolean = true, isTermsOfUseConsented: Boolean = true): Completable

    /**
     * Has no WHERE clause, so the token is written into every User row.
     */
    @Query("UPDATE User SET device_token_id =:deviceTokenId")
    fun updateDeviceTokenId(deviceTokenId: String): Completable

    @Query("UPDATE User SET is_marketing_allowed =:isAgree, is_marketing_can_be_shown =:isCanBeShown WHERE DJG_user_id =:userId")
    fun updateMarketingPrivacy(userId: String, isAgree: Boolean, isCanBeShown: Boolean = false): Completable

    /**
     * Without ORDER BY, the one row returned is whichever SQLite yields first; the Single signals
     * an error if the table is empty.
     */
    @Query("SELECT * FROM User LIMIT 1")
    fun getUser(): Single<TableEntity.User>

    @Query("SELECT * FROM User LIMIT 1")
    fun getUserFlowable(): Flowable<TableEntity.User>

    @Query("DELETE FROM User")
    fun clearTable(): Completable

    @Query("SELECT * FROM User WHERE id = :id")
    fun get(id: Int): Single<TableEntity.User>

}
