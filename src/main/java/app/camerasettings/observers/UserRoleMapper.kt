/*
 * Maps a user to its settings role by passing the user's djdRoleCode through
 * SettingsRoleCode.fromDjgRoleCode.
 */
package app.camerasettings.observers

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.enums.SettingsRoleCode
import io.reactivex.functions.Function

object UserRoleMapper : Function<DomainEntity.User, SettingsRoleCode> {

    override fun apply(t: DomainEntity.User): SettingsRoleCode {
        return SettingsRoleCode.fromDjgRoleCode(t.djdRoleCode)
    }
}
