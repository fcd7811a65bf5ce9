/*
 * Holds a category name and turns it into an index name string.
 */
package com.dratano.babymonitor.logger.model

import com.google.gson.annotations.SerializedName
import com.dratano.babymonitor.logger.util.getCategoryIndexSuffix

data class SnowCapIndex(
        @SerializedName("category")
        val category: String
) {
    companion object {
        const val PLATFORM = "android"
    }

    /**
     * Builds "snowcap-android-", then the category, a dash and getCategoryIndexSuffix(); for
     * example, category "crash" gives "snowcap-android-crash-" followed by that suffix.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append("snowcap-android-")
            append(category)
            append("-")
            append(getCategoryIndexSuffix())
        }.toString()
    }
}
