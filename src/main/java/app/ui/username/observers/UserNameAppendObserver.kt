/*
 * Appends each emitted string to the name field's existing text. If the field's text is null, the
 * emission is ignored.
 */
package app.ui.username.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.user_settings.user_name.UserNameActivity

class UserNameAppendObserver(val activity: UserNameActivity) : Observer<String> {
    override fun onChanged(string: String) {
        activity.binding.nameEditText.text?.append(string)
    }
}
