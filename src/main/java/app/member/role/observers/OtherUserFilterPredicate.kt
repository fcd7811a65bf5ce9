/*
 * RxJava predicate that keeps only users whose email differs from the member email in the view
 * model's roleSelectionInfo.
 */
package app.member.role.observers

import android.text.TextUtils
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.member.role_management.RoleSelectionViewModel
import io.reactivex.functions.Predicate

class OtherUserFilterPredicate(private val viewModel: RoleSelectionViewModel) : Predicate<DomainEntity.User> {
    override fun test(t: DomainEntity.User): Boolean {
        // TextUtils.equals treats two nulls as equal, so a user whose email is null is dropped
        // when the member email is also null.
        return !TextUtils.equals(t.email, viewModel.roleSelectionInfo.memberEmail)
    }
}
