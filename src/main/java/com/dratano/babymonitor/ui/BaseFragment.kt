/*
 * Base for data-bound fragments. onCreateView inflates the subclass layout, ties the binding to
 * the view lifecycle, reads the default animation duration and prepares a non-cancellable progress
 * dialog. onViewCreated then calls subscribeToViewModel before animateIn. parseResultWithProgress
 * turns each ResultWrapper status into showing or hiding that dialog plus one callback. binding
 * and the dialog are lateinit, so the helpers that touch them work only after onCreateView has
 * run.
 */
package com.dratano.babymonitor.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.analytics.Analytics
import com.dratano.babymonitor.ui.dialog.ProgressDialog

abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    lateinit var binding: B
    private lateinit var progressDialog: ProgressDialog

    @LayoutRes
    abstract fun getLayoutRes(): Int

    /**
     * Milliseconds, read from resources in onCreateView; stays 0 until then.
     */
    var defaultDuration = 0L

    /**
     * Returning null, the default, skips the analytics report in onResume.
     */
    open fun getAnalyticsScreenName(): String? {
        return null
    }

    open fun subscribeToViewModel() {}
    open fun animateIn() {
    }

    open fun animateOut() {
    }

    /**
     * More than one resource gives an AnimationSet sharing one interpolator, so two ids give a set
     * of two, while one id gives that animation alone. fillAfter keeps the end state once it
     * finishes, and an empty array fails at resInt[0].
     */
    fun getAnimation(
        @AnimRes resInt: IntArray,
        afterFill: Boolean = false,
    ): Animation {
        if (resInt.size > 1) {
            val animationSet =
                AnimationSet(true)
            resInt.forEach {
                animationSet.addAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        it
                    )
                )
            }
            animationSet.fillAfter = afterFill
            return animationSet
        } else {
            return AnimationUtils.loadAnimation(
                context, resInt[0]
            ).also {
                it.fillAfter = afterFill
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        defaultDuration =
            resources.getInteger(R.integer.animation_duration_default).toLong()
        // A dialog restored by the fragment manager is reused, otherwise a new one is made.
        // It cannot be cancelled, so only hideProgressDialog closes it.
        progressDialog = (childFragmentManager.findFragmentByTag("ProgressDialog") as? ProgressDialog)
            ?: ProgressDialog()
        progressDialog.isCancelable = false
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The context and activity checks skip the report when the fragment is detached, where
        // requireContext and requireActivity would throw.
        getAnalyticsScreenName()?.let { screenName ->
            if (context != null && activity != null) {
                Analytics.from(requireContext())
                    .sendScreenName(requireActivity(), screenName)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeToViewModel()
        animateIn()
    }

    fun showProgressDialog() {
        // isAdded stops a second add of the same dialog, and a finishing activity is skipped;
        // showNow adds it at once, so the next check already sees it.
        if (!progressDialog.isAdded && activity?.isFinishing != true) {
            progressDialog.showNow(childFragmentManager, "ProgressDialog")
        }
    }

    fun hideProgressDialog() {
        if (progressDialog.isAdded) {
            progressDialog.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Every status but LOADING hides the dialog first. An ERROR with no text message passes
     * messageRes to errorIntMessage instead, so a caller needs to handle both forms.
     */
    fun <T> parseResultWithProgress(
        it: ResultWrapper<T>,
        success: (T) -> Unit,
        error: (String) -> Unit = {},
        errorIntMessage: (Int) -> Unit = {},
        loading: () -> Unit = {},
        failure: (String?) -> Unit = {},
    ) {
        when (it.status) {
            ResultWrapper.Status.SUCCESS -> {
                hideProgressDialog()
                success.invoke(it.data as T)
            }
            ResultWrapper.Status.ERROR -> {
                hideProgressDialog()
                if (it.message == null) {
                    errorIntMessage.invoke(it.messageRes)
                } else {
                    error.invoke(it.message)
                }
            }
            ResultWrapper.Status.LOADING -> {
                showProgressDialog()
                loading.invoke()
            }
            ResultWrapper.Status.FAILURE -> {
                hideProgressDialog()
                failure.invoke(it.message)
            }
        }
    }

}
