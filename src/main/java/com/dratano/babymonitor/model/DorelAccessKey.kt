package com.dratano.babymonitor.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * This data-class represents a client access-key.
 *
 * @property dorelClientID Client ID.
 * @property dorelClientSecret Client secret.
 */
data class DorelAccessKey(
  @SerializedName("dorelClientID") val dorelClientID: String,
  @SerializedName("dorelClientSecret") val dorelClientSecret: String,
) : Serializable
