/*
 * Holds the user's identifier, which Gson serializes under the JSON key "id".
 */
package com.dratano.babymonitor.logger.model

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("id")
    val djgUserId: String
)
