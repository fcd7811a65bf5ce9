/*
 * Intro screen of the login flow that binds the login view model and animates its camera image,
 * create-account button and log-in prompt. The view model comes from Koin's shared lookup, which
 * scopes it to the hosting activity, so the other login fragments work on the same instance.
 */
package com.dratano.babymonitor.ui.login

import android.os.Bundle
import android.view.View
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.FragmentIntroBinding
import com.dratano.babymonitor.ui.BaseFragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class IntroFragment : BaseFragment<FragmentIntroBinding>() {

    companion object {
        fun newInstance() = IntroFragment()
    }

    /**
     * Lazy, so the Koin lookup happens on first access in onViewCreated rather than at
     * construction, before the fragment has an activity.
     */
    private val viewModel by lazy { getSharedViewModel<MainLoginViewModel>() }

    override fun getLayoutRes() = R.layout.fragment_intro

    override fun getAnalyticsScreenName(): String? = "app-intro"

    /**
     * Entering slides the camera image down while fading in and fades in the three other views;
     * animateOut mirrors this with upward and fade-out resources.
     */
    override fun animateIn() {
        binding.cameraImageView.startAnimation(getAnimation(intArrayOf(R.anim.alpha_translate_down)))
        binding.createAccountButton.startAnimation(getAnimation(intArrayOf(R.anim.alpha_in)))
        binding.haveAnAccount.startAnimation(getAnimation(intArrayOf(R.anim.alpha_in)))
        binding.logIn.startAnimation(getAnimation(intArrayOf(R.anim.alpha_in)))
    }

    override fun animateOut() {
        binding.cameraImageView.startAnimation(getAnimation(intArrayOf(R.anim.alpha_translate_up)))
        binding.createAccountButton.startAnimation(getAnimation(intArrayOf(R.anim.alpha_out)))
        binding.haveAnAccount.startAnimation(getAnimation(intArrayOf(R.anim.alpha_out)))
        binding.logIn.startAnimation(getAnimation(intArrayOf(R.anim.alpha_out)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's binding expressions reach the shared view model through this variable.
        binding.viewModel = viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
