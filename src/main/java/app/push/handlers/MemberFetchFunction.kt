package app.push.handlers

import com.dratano.babymonitor.push_notifications.handlers.MemberNotificationsHandler
import io.reactivex.Single
import io.reactivex.functions.Function

class MemberFetchFunction( // fetches and compares members
    val handler: MemberNotificationsHandler,
    val serialNo: String
) : Function<Boolean, Single<Boolean>> {
    override fun apply(isCurrentUserOwner: Boolean): Single<Boolean> {
        // An owner short-circuits to false, which reloads members. Otherwise true means the sizes
        // match or the remote list is empty, and that deletes the camera locally.
        return if (isCurrentUserOwner) Single.just(false) else
            Single.zip( // local members of this serial number against the remote ones of the same serial number
                handler.memberUseCase.getMembersBySerialNo().execute(serialNo),
                handler.memberUseCase.getMembers("bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=").execute()
                    .map(MemberListMapper.instance)
                    .map(OwnMemberFilter(this)),
                MemberListsComparator.instance
            )
    }
}
