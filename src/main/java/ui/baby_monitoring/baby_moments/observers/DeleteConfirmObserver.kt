/*
 * LiveData observer that shows a confirm-delete dialog on the fragment's child fragment manager
 * for every change, ignoring the emitted value. onDeleteConfirmed runs when the user confirms.
 */
package ui.baby_monitoring.baby_moments.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BaseBabyMomentFragment
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils

class DeleteConfirmObserver<T>(private val momentsFragment: BaseBabyMomentFragment) :
    Observer<T> {

    override fun onChanged(t: T) {
        // If the fragment has no context, for example while it is detached, no dialog is shown.
        momentsFragment.context?.let {
            return@let DialogUtils.getConfirmDeleteDialog(it) {
                momentsFragment.onDeleteConfirmed()
            }.show(momentsFragment.childFragmentManager, BaseDialog.TAG)
        }
    }
}
