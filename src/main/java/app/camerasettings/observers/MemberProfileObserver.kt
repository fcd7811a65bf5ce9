/*
 * Opens the member profile screen for each member object the observed LiveData delivers.
 */
package app.camerasettings.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity
import com.dratano.babymonitor.ui.member.profile.MemberProfileActivity

class MemberProfileObserver(private val activity: CameraSettingsActivity) : Observer<DomainEntity.Member> {

    override fun onChanged(member: DomainEntity.Member) {
        // The whole member object is handed to the launch helper, not just an identifier.
        MemberProfileActivity.launch(activity, member)
    }
}
