/*
 * Defines the Room database over eight TableEntity tables at schema version 5, with one DAO per
 * table area. getInstance lazily builds one process-wide instance using double-checked locking. It
 * registers the migration chain and opens the file through SafeHelperFactory, which uses a
 * passphrase from the KeyStoreKeyProvider. clearAllTablesExceptLogs chains DAO clear operations
 * into one Completable, for example for wiping stored account data.
 */
package com.dratano.babymonitor.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.commonsware.cwac.saferoom.SafeHelperFactory
import com.dratano.babymonitor.local.dao.ApuDao
import com.dratano.babymonitor.local.dao.BabyMomentDao
import com.dratano.babymonitor.local.dao.CameraDao
import com.dratano.babymonitor.local.dao.CustomerSupportInfoDao
import com.dratano.babymonitor.local.dao.LogDao
import com.dratano.babymonitor.local.dao.MemberDao
import com.dratano.babymonitor.local.dao.TokenDao
import com.dratano.babymonitor.local.dao.UserDao
import com.dratano.babymonitor.local.model.TableEntity
import io.reactivex.Completable

@Database(
    entities = [TableEntity.OAuth::class, TableEntity.User::class, TableEntity.Camera::class, TableEntity.Apu::class, TableEntity.Log::class, TableEntity.CustomerSupportInfo::class, TableEntity.Members::class, TableEntity.BabyMoment::class],
    version = 5
)
abstract class DorelDataBase : RoomDatabase() {
    abstract val tokenDao: TokenDao
    abstract val userDao: UserDao
    abstract val cameraDao: CameraDao
    abstract val apuDao: ApuDao
    abstract val logDao: LogDao
    abstract val customerSupportInfoDao: CustomerSupportInfoDao
    abstract val memberDao: MemberDao
    abstract val babyMomentDao: BabyMomentDao

    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to threads doing the
         * unlocked null check below.
         */
        @Volatile
        private var instance: DorelDataBase? = null
        private val lock = Any()

        @JvmStatic
        fun getInstance(context: Context, keyStoreKeyProvider: KeyStoreKeyProvider): DorelDataBase {
            // Fast path that skips locking once the database has been built.
            if (instance == null) {
                synchronized(lock) {
                    // Re-checks under the lock so two threads that both saw null above build only
                    // one database.
                    if (instance == null) {
                        val builder = Room.databaseBuilder(
                            context.applicationContext, DorelDataBase::class.java,
                            "dratano.db"
                        )
                        // The steps chain 1→2→3→4→5, so a file at any older version can reach 5.
                        // Room fails to open the database when no path exists from the on-disk
                        // version.
                        applyMigrations(builder)
                        // The passphrase is read under a fixed alias, so the provider must return
                        // the same key on every launch or the existing encrypted file cannot be
                        // opened.
                        builder.openHelperFactory(
                            SafeHelperFactory(
                                keyStoreKeyProvider.getKey(
                                    "DATA_BASE_ALIAS"
                                ).toCharArray()
                            )
                        )
                        instance = builder.build()
                    }
                    return instance ?: throw NullPointerException()
                }
            }
            return instance ?: throw NullPointerException()
        }

        private fun applyMigrations(builder: RoomDatabase.Builder<DorelDataBase>) {
            builder.addMigrations(MIGRATION_1_2)
            builder.addMigrations(MIGRATION_2_3)
            builder.addMigrations(MIGRATION_3_4)
            builder.addMigrations(MIGRATION_4_5)
        }
    }

    /**
     * Each clear starts only after the previous one completes, in the order user, token, camera,
     * customer support, member, baby moment. An error stops the remaining clears, and nothing runs
     * until the Completable is subscribed.
     */
    fun clearAllTablesExceptLogs(): Completable {
        return userDao.clearTable()
            .andThen(tokenDao.clearTable())
            .andThen(cameraDao.clearTable())
            .andThen(customerSupportInfoDao.clearTable())
            .andThen(memberDao.clearTable())
            .andThen(babyMomentDao.clearTable())
    }
}
