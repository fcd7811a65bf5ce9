/*
 * Holds the "_index" and "_id" values, serialized under those exact key names.
 */
package com.dratano.babymonitor.logger.model

import com.google.gson.annotations.SerializedName

data class Index(
    @SerializedName("_index")
    val _index: String,
    @SerializedName("_id")
    val _id: String
)
