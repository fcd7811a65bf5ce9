/*
 * Lets the user edit their name. It binds a UserNameViewModel to the layout, asks it to load the
 * stored user, and hands each of its one-shot events to a dedicated observer object. It also
 * animates the save button between two constraint sets as the keyboard opens and closes. Both sets
 * are built from the inflated layout in onCreate, so they must exist before any keyboard event is
 * handled.
 */
package com.dratano.babymonitor.ui.user_settings.user_name

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityUserNameBinding
import com.dratano.babymonitor.ui.BaseActivity
import app.ui.username.observers.UserNameAppendObserver
import app.ui.username.observers.UserNameFinishObserver
import app.ui.username.observers.UserNameHideKeyboardObserver
import app.ui.username.observers.UserNameResultObserver
import app.ui.username.observers.UserNameValidityObserver
import com.dratano.babymonitor.ui.KeyboardScreenInfo
import org.koin.androidx.viewmodel.ext.android.getViewModel

class UserNameActivity : BaseActivity<ActivityUserNameBinding>() {

    /**
     * Resolved through Koin on first access, so onCreate's use of it creates the instance.
     */
    private val viewModel by lazy { getViewModel<UserNameViewModel>() }

    // constraints as inflated, applied while the keyboard is hidden
    private val collapsedConstraints: ConstraintSet = ConstraintSet()
    // same constraints with the save button moved up, applied while the keyboard is open
    private val expandedConstraints: ConstraintSet = ConstraintSet()

    override fun getLayoutRes() = R.layout.activity_user_name

    override fun useKeyboardListener() = true
    override fun getAnalyticsScreenName() = screenName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collapsed set copies the layout as inflated; the expanded set then copies the
        // collapsed one and changes only the save button's vertical bias. A bias of 0.1 puts the
        // button a tenth of the way down its free space.
        collapsedConstraints.clone(binding.constraintLayout)
        expandedConstraints.clone(collapsedConstraints)
        expandedConstraints.setVerticalBias(R.id.saveButton, 0.1f)
        binding.viewModel = viewModel
        viewModel.initData()
    }

    override fun onKeyboardVisibilityEvent(keyboardScreenInfo: KeyboardScreenInfo) {
        val open = keyboardScreenInfo.isOpen
        // The delayed transition must start before applyTo so that the constraint change is
        // animated rather than applied instantly.
        AutoTransition()
            .setDuration(defaultDuration)
            .let { TransitionManager.beginDelayedTransition(binding.constraintLayout, it) }
        val constraints = if (open) expandedConstraints else collapsedConstraints
        constraints.applyTo(binding.constraintLayout);
    }

    override fun subscribeToViewModel() {
        viewModel.onRootClickEvent.observe(this, UserNameHideKeyboardObserver(this))
        viewModel.onBackClickEvent.observe(this, UserNameFinishObserver(this))
        viewModel.onUserReadyEvent.observe(this, UserNameAppendObserver(this))
        viewModel.isNameValidEvent.observe(this, UserNameValidityObserver(this))
        viewModel.onChangeNameEvent.observe(this, UserNameResultObserver(this))
    }

    companion object {
        /**
         * Reported as the analytics screen name.
         */
        const val screenName = "edit-name"
    }
}
