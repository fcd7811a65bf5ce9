/*
 * Builds walkthrough pages on demand. instantiateItem inflates a page, binds it, adds it to the
 * pager and returns the view itself as the page key. destroyItem removes that same view when the
 * pager drops it.
 */
package com.dratano.babymonitor.ui.walkthrought

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ContentIntroDeviceImageBinding
import com.dratano.babymonitor.model.IntroData

/**
 * One walkthrough page per item, each inflated from content_intro_device_image with the item as
 * its data.
 */
class IntroViewPageAdapter(private val items: List<IntroData>) : PagerAdapter() {

    override fun getCount(): Int = items.size

    /**
     * The key returned by instantiateItem is the page view, so an identity check is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<ContentIntroDeviceImageBinding>(
            LayoutInflater.from(container.context), R.layout.content_intro_device_image, container, false
        )
        binding.data = items[position]
        // Runs the bindings at once, so the page already shows its item when it is first laid out.
        binding.executePendingBindings()
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The key is always a View here, since instantiateItem returns binding.root.
        container.removeView(`object` as View)
    }
}
