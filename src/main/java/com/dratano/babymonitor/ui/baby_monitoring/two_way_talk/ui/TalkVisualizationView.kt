/*
 * A custom view that inflates view_talk_vizualization into itself from every constructor, so
 * binding is ready however the view is created, from code or from XML.
 */
package com.dratano.babymonitor.ui.baby_monitoring.two_way_talk.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ViewTalkVizualizationBinding
import com.dratano.babymonitor.ui.BaseCustomView

/**
 * Shown while the user talks to the camera: the sine waves of view_talk_vizualization.
 */
class TalkVisualizationView : BaseCustomView {

    lateinit var binding: ViewTalkVizualizationBinding

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout()
    }

    private fun inflateLayout() {
        // attachToRoot is true, so the layout's root becomes a child of this view. binding is
        // lateinit and is assigned before any constructor returns.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.view_talk_vizualization, this, true)
    }
}
