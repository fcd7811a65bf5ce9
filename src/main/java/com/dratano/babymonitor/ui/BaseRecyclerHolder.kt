/*
 * Base view holder that data-binds its item view and leaves filling one row to onBind.
 */
package com.dratano.babymonitor.ui

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerHolder<B : ViewDataBinding, T>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    var binding: B? = DataBindingUtil.bind(itemView)
    abstract fun onBind(data: T)
}
