package com.dratano.babymonitor.domain.usecase

import com.cydenia.vuesdk.util.ComparableVersion
import com.dratano.babymonitor.domain.model.DomainEntity
import io.reactivex.Single
import io.reactivex.functions.Function

// The firmware is valid when the current version lies between the minimum version and the newest available one.
internal object VersionValidityChecker :
    Function<Pair<DomainEntity.CameraMinFw, DomainEntity.CameraFwInfo>, Single<Boolean>> {
    override fun apply(
        t: Pair<DomainEntity.CameraMinFw, DomainEntity.CameraFwInfo>
    ): Single<Boolean> {
        val currentVersion = ComparableVersion(t.second.currentVersion)
        val minVersion = ComparableVersion(t.first.value)
        val maxVersion = ComparableVersion(t.second.availableVersions.maxByOrNull(::ComparableVersion) ?: "")

        // Both bounds are inclusive and compared part by part as numbers, so 1.10.0 is above
        // 1.9.0. With no available versions, any non-empty current version is rejected.
        return Single.just(
            currentVersion >= minVersion && currentVersion <= maxVersion
        )
    }
}
