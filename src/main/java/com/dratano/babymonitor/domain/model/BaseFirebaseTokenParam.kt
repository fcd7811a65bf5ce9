/*
 * Groups an OAuth string, device details, and an old and a new token.
 */
package com.dratano.babymonitor.domain.model

data class BaseFirebaseTokenParam(
        val baseOauth: String,
        val baseDeviceInfo: BaseDeviceInfo,
        val oldToken: String,
        val newToken: String
)
