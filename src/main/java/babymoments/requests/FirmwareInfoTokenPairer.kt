/*
 * Pairs a camera's firmware info with a token, so a zip or combine step can pass both on as one
 * value.
 */
package babymoments.requests

import com.dratano.babymonitor.domain.model.DomainEntity

import io.reactivex.functions.BiFunction

object FirmwareInfoTokenPairer : BiFunction<DomainEntity.CameraFwInfo, DomainEntity.Token, Pair<DomainEntity.CameraFwInfo, DomainEntity.Token>>{
    /**
     * The order is fixed: firmware info first, token second.
     */
    override fun apply(cameraFwInfo: DomainEntity.CameraFwInfo, token: DomainEntity.Token): Pair<DomainEntity.CameraFwInfo, DomainEntity.Token>
            = cameraFwInfo to token
}
