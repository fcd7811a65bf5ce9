/*
 * Zip combiner that pairs a Tokens value with a User value so both reach the next stage as one
 * Pair.
 */
package app.camera.connect

import com.dratano.babymonitor.domain.model.DomainEntity
import io.reactivex.functions.BiFunction

object CameraConnectTokenUserZipper: BiFunction<DomainEntity.Tokens, DomainEntity.User, Pair<DomainEntity.Tokens, DomainEntity.User>> {

    override fun apply(t1: DomainEntity.Tokens, t2: DomainEntity.User): Pair<DomainEntity.Tokens, DomainEntity.User> = t1 to t2
}
