/*
 * Callback that ignores its result argument and finishes the profile activity held by the owning
 * observer.
 */
package app.member.profile.observers

class RemoveMemberFinishAction(private val outer : ProfileResultObserver) : (Unit?) -> Unit{
    override fun invoke(result: Unit?) {
        outer.activity.finish()
    }
}
