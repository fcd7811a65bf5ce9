package com.dratano.babymonitor.local.dao

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Rebuilds a table with new column definitions. Each entry maps a column definition
 * ("name TYPE ...") to the old column its values are copied from, or to null for a column that
 * starts empty.
 */
object DbMigrationsHelper {

    fun alterTable(
        db: SupportSQLiteDatabase,
        table: String,
        columns: Map<String, String?>,
        primaryKeys: List<String>
    ) {
        val oldTable = "${table}_old"
        db.execSQL("ALTER TABLE `$table` RENAME TO `$oldTable`")
        val definitions = columns.keys.map { definition ->
            "`${definition.columnName()}`" + definition.substring(definition.columnName().length)
        } + "PRIMARY KEY(${primaryKeys.joinToString { "`$it`" }})"
        db.execSQL("CREATE TABLE IF NOT EXISTS `$table` (${definitions.joinToString()})")
        val copied = columns.filterValues { it != null }
        if (copied.isNotEmpty()) {
            val target = copied.keys.joinToString { "`${it.columnName()}`" }
            val source = copied.values.joinToString { "`$it`" }
            db.execSQL("INSERT INTO `$table` ($target) SELECT $source FROM `$oldTable`")
        }
        db.execSQL("DROP TABLE `$oldTable`")
    }

    fun toExisting(columnDefinition: String, oldName: String? = null): Pair<String, String?> =
        columnDefinition to (oldName ?: columnDefinition.columnName())

    fun toNothing(columnDefinition: String): Pair<String, String?> = columnDefinition to null

    private fun String.columnName(): String = trim().substringBefore(' ')
}
