package com.dratano.babymonitor.domain.usecase

import com.dratano.babymonitor.domain.model.DomainEntity
import io.reactivex.Single
import io.reactivex.functions.Function

// The firmware is valid when the current version lies between the minimum version and the newest available one.
internal object VersionValidityChecker :
    Function<Pair<DomainEntity.CameraMinFw, DomainEntity.CameraFwInfo>, Single<Boolean>> {
    override fun apply(
        t: Pair<DomainEntity.CameraMinFw, DomainEntity.CameraFwInfo>
    ): Single<Boolean> {
        val currentVersion = t.second.currentVersion
        val minVersion = t.first.value
        val maxVersion = t.second.availableVersions.maxOrNull() ?: ""

        // Both bounds are inclusive and compared as Strings. With no available versions, any
        // non-empty current version is rejected.
        return Single.just(
            currentVersion >= minVersion && currentVersion <= maxVersion
        )
    }
}
