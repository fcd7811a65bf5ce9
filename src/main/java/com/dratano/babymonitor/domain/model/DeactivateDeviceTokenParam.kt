/*
 * Bundles an OAuth string, one token to deactivate, its platform and device details.
 */
package com.dratano.babymonitor.domain.model

data class DeactivateDeviceTokenParam(
        val baseOauth: String,
        val tokenToDeactivate: String,
        val platform: String,
        val baseDeviceInfo: BaseDeviceInfo
)
