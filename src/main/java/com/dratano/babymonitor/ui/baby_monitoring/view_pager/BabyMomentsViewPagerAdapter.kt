/*
 * Supplies the two pages of a pager, the baby moments page and then the live stream page, both
 * built for one camera. The list starts with new fragments, and instantiateItem writes back the
 * fragment actually attached, so babyMomentsPage and liveStreamPage return the one on screen.
 */
package com.dratano.babymonitor.ui.baby_monitoring.view_pager

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BabyMomentsPageFragment
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.page.LiveStreamPageFragment
import com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo

class BabyMomentsViewPagerAdapter(fragmentManager: FragmentManager, cameraInfo: CameraInfo)
    : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments: MutableList<Fragment> =
        mutableListOf(
            BabyMomentsPageFragment.newInstance(cameraInfo),
            LiveStreamPageFragment.newInstance(cameraInfo)
        )

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // FragmentPagerAdapter reuses a fragment the manager already holds for this position, for
        // example after the activity is recreated, instead of calling getItem. Storing the
        // returned fragment keeps the list on that instance.
        fragments[position] = super.instantiateItem(container, position) as Fragment
        return fragments[position]
    }

    /**
     * These casts hold only while the list keeps its order: position 0 is baby moments, 1 is live
     * stream.
     */
    val babyMomentsPage: BabyMomentsPageFragment
        get() = getItem(BABY_MOMENTS_PAGE_NUMBER) as BabyMomentsPageFragment

    val liveStreamPage: LiveStreamPageFragment
        get() = getItem(LIVE_STREAM_PAGE_NUMBER) as LiveStreamPageFragment

    companion object {
        const val BABY_MOMENTS_PAGE_NUMBER = 0
        const val LIVE_STREAM_PAGE_NUMBER = 1
    }
}
