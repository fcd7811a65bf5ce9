/*
 * Finishes a successful sign-in by logging the result token, posting success, then firing exactly
 * one follow-up event chosen from the login state.
 */
package app.login.observers

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DeviceEntity.Cameras
import com.dratano.babymonitor.domain.model.DomainEntity.Tokens
import com.dratano.babymonitor.domain.model.DomainEntity.User
import com.dratano.babymonitor.ui.login.MainLoginViewModel
import io.reactivex.functions.Consumer

class SignInResultConsumer(private val viewModel: MainLoginViewModel, private val tokens: Tokens, private val user: User):
    Consumer<Cameras> {

    override fun accept(data: Cameras?) {
        viewModel.logResult(tokens.tekToken)
        viewModel.signInResultEvent.value = ResultWrapper.success(Unit)
        // Checks run in order: a sign-up login shows opt-in, missing privacy consent shows the
        // legal notice, an unseen intro shows the intro, otherwise the logged-in event fires; for
        // example, a sign-up login without consent still gets opt-in.
        if (viewModel.loginLog.isSignUpLogin) viewModel.showOptInEvent.value = user.djdUserId
        else if (!user.isPrivacyPolicyConsented) viewModel.showLegalNoticeEvent.value = user.djdUserId
        else if (!viewModel.sharedPreferences.isIntroShown) viewModel.introShowEvent.call()
        else
            viewModel.userLogInEvent.call()
    }

}
