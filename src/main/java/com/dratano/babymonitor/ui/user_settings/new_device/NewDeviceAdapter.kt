/*
 * Turns NewDeviceItem values into list rows. It inflates item_new_device for each row, and each
 * holder pushes its item into the row's data binding. Item storage and lookup come from
 * BaseRecyclerAdapter, and the item is looked up by holder rather than by the position argument.
 */
package com.dratano.babymonitor.ui.user_settings.new_device

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ItemNewDeviceBinding
import com.dratano.babymonitor.ui.BaseRecyclerAdapter
import com.dratano.babymonitor.ui.BaseRecyclerHolder

class NewDeviceAdapter : BaseRecyclerAdapter<NewDeviceAdapter.NewDeviceViewHolder, NewDeviceItem>() {

  override fun onBindViewHolder(holder: NewDeviceViewHolder, position: Int) {
    holder.onBind(getItem(holder))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewDeviceViewHolder {
    return NewDeviceViewHolder(
      LayoutInflater.from(parent.context).inflate(R.layout.item_new_device, parent, false)
    )
  }

  inner class NewDeviceViewHolder constructor(view: View) :
    BaseRecyclerHolder<ItemNewDeviceBinding, NewDeviceItem>(view) {
    override fun onBind(data: NewDeviceItem) {
      // With a null binding the row stays unbound; executePendingBindings applies the item at
      // once, so a recycled row doesn't show stale content.
      binding?.itemModel = data
      binding?.executePendingBindings()
    }
  }
}
