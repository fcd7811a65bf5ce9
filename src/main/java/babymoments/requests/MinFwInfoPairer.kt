/*
 * Pairs the camera's minimum firmware with its actual firmware info, so both travel downstream as
 * one RxJava value.
 */
package babymoments.requests

import com.dratano.babymonitor.domain.model.DomainEntity

import io.reactivex.functions.BiFunction

object MinFwInfoPairer : BiFunction<DomainEntity.CameraMinFw, DomainEntity.CameraFwInfo, Pair<DomainEntity.CameraMinFw, DomainEntity.CameraFwInfo>>{
    /**
     * The minimum comes first in the pair and the actual version second.
     */
    override fun apply(minVersion: DomainEntity.CameraMinFw, actualVersion: DomainEntity.CameraFwInfo): Pair<DomainEntity.CameraMinFw, DomainEntity.CameraFwInfo>
            = minVersion to actualVersion
}
