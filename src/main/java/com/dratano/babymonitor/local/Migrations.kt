/*
 * Defines the four Room migrations that DorelDataBase.applyMigrations registers to move the schema
 * from version 1 to 5. Steps 2→3 and 3→4 each add one Camera column with an SQL default, so
 * existing rows get a value. Steps 1→2 and 4→5 rebuild the OAuth and User tables through
 * DbMigrationsHelper.alterTable. Each rebuild receives a map of column definitions and a
 * primary-key list.
 */
package com.dratano.babymonitor.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dratano.babymonitor.local.dao.DbMigrationsHelper

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // expires_at is the only mapping given a second argument, expires_in. serverId is passed
        // as the primary key of the rebuilt OAuth table.
        DbMigrationsHelper.alterTable(
            database,
            "OAuth",
            mapOf(
                DbMigrationsHelper.toExisting("serverId INTEGER NOT NULL"),
                DbMigrationsHelper.toExisting("access_token TEXT NOT NULL"),
                DbMigrationsHelper.toExisting("refresh_token TEXT NOT NULL"),
                DbMigrationsHelper.toExisting("scope TEXT NOT NULL"),
                DbMigrationsHelper.toExisting("token_type TEXT NOT NULL"),
                DbMigrationsHelper.toExisting("expires_at INTEGER NOT NULL", "expires_in")
            ),
            listOf("serverId")
        )
    }
}

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite needs a non-null DEFAULT when ALTER TABLE adds a NOT NULL column, so every
        // existing Camera row gets 0 here.
        database.execSQL("ALTER TABLE Camera ADD COLUMN tek_token_expires_at INTEGER NOT NULL DEFAULT 0")
    }
}

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // As in the previous step, the NOT NULL column needs a DEFAULT, so existing Camera rows
        // receive an empty string.
        database.execSQL("ALTER TABLE Camera ADD COLUMN cydenia_info TEXT NOT NULL DEFAULT ''")
    }
}

val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The four toNothing entries are the only column definitions here without NOT NULL. All
        // other columns go through toExisting, and id becomes the primary key of the rebuilt User
        // table.
        DbMigrationsHelper.alterTable(
            database,
            "User",
            mapOf(
                DbMigrationsHelper.toExisting("id INTEGER NOT NULL"),
                DbMigrationsHelper.toNothing("is_marketing_allowed INTEGER"),
                DbMigrationsHelper.toNothing("is_marketing_can_be_shown INTEGER"),
                DbMigrationsHelper.toExisting("cydenia_user_id TEXT NOT NULL"),
                DbMigrationsHelper.toExisting("device_token_id TEXT NOT NULL"),
                DbMigrationsHelper.toExisting("email TEXT NOT NULL"),
                DbMigrationsHelper.toExisting("chang_PWD INTEGER NOT NULL"),
                DbMigrationsHelper.toExisting("cydenia_password TEXT NOT NULL"),
                DbMigrationsHelper.toExisting("DJG_user_id TEXT NOT NULL"),
                DbMigrationsHelper.toExisting("events_delete_time INTEGER NOT NULL"),
                DbMigrationsHelper.toExisting("DJG_role_code TEXT NOT NULL"),
                DbMigrationsHelper.toNothing("is_terms_of_use_consented INTEGER"),
                DbMigrationsHelper.toNothing("is_privacy_policy_consented INTEGER"),
                DbMigrationsHelper.toExisting("is_email_verified INTEGER NOT NULL"),
                DbMigrationsHelper.toExisting("full_name TEXT")
            ),
            listOf("id")
        )
    }
}
