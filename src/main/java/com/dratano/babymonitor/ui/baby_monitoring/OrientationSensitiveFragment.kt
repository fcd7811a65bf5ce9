/*
 * Gives data-binding fragments two abstract hooks, one for portrait and one for landscape layout.
 * The matching hook runs once when the view is created, chosen by isPortrait(). It runs again on
 * each configuration change that reports portrait or landscape, so subclasses put their
 * orientation-specific setup in these two methods only.
 */
package com.dratano.babymonitor.ui.baby_monitoring

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.dratano.babymonitor.ext.isPortrait
import com.dratano.babymonitor.ui.BaseFragment

abstract class OrientationSensitiveFragment<B : ViewDataBinding>: BaseFragment<B>() {

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Any other orientation value, such as undefined or square, calls neither hook and leaves
        // the current layout as it is.
        when(newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                onLandscapeOrientation()
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                onPortraitOrientation()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after super.onCreateView has returned the view, so a hook may touch it before it is
        // handed back.
        if (isPortrait()) onPortraitOrientation()
        else onLandscapeOrientation()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    abstract fun onPortraitOrientation()
    abstract fun onLandscapeOrientation()
}
