/*
 * Shows one baby moment's title, type label with its white icon, and start date in an inflated bar
 * layout. Each of the three constructors inflates the same layout and attaches it to this view, so
 * binding is set however the view is built. init must then be called to fill the fields.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ViewBabyMomentInfoBarBinding
import com.dratano.babymonitor.ext.formatBabyMomentsInfoBar
import com.dratano.babymonitor.ui.BaseCustomView
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.BabyMomentBaseInfo
import java.util.Date
import java.util.concurrent.TimeUnit

class BabyMomentInfoBarView : BaseCustomView {

    lateinit var binding: ViewBabyMomentInfoBarBinding

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(this.context),
                R.layout.view_baby_moment_info_bar,
                this,
                true
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(this.context),
                R.layout.view_baby_moment_info_bar,
                this,
                true
        )
    }

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(this.context),
                R.layout.view_baby_moment_info_bar,
                this,
                true
        )
    }

    /**
     * Needs a fully built view, since binding is only set by the constructors.
     */
    fun init(babyMomentBaseInfo: BabyMomentBaseInfo) {
        with(binding.title) {
            text = babyMomentBaseInfo.title
        }
        binding.type.setText(babyMomentBaseInfo.type.title)
        // The white icon goes on the left of the label; each 0 means no drawable on that side.
        binding.type.setCompoundDrawablesWithIntrinsicBounds(
                babyMomentBaseInfo.type.iconWhite,
                0,
                0,
                0
        )

        // The start time is stored in seconds but Date takes milliseconds, e.g. 1,700 s becomes
        // 1,700,000 ms.
        val startTime = TimeUnit.SECONDS.toMillis(babyMomentBaseInfo.startTimeSec)
        // The format follows the device's 12 or 24 hour clock setting.
        binding.date.text =
                Date(startTime).formatBabyMomentsInfoBar(DateFormat.is24HourFormat(context))
    }
}
