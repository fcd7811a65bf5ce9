package selrinia.viewer.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.setInvisible
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.SelriNiaViewerFragment

class ShareButtonVisibilityObserver(private val fragment: SelriNiaViewerFragment) : Observer<Boolean> {

    override fun onChanged(isAdmin: Boolean?) {
        // Passes the admin flag straight to setInvisible; a null value throws.
        fragment.binding.shareButton.setInvisible(isAdmin!!)
    }
}
