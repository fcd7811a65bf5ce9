/*
 * Renders a mixed list of BaseListItem rows, picking one of four row layouts from each item's
 * runtime type, with list updates diffed by BaseDiffUtilItemCallback. getItemViewType maps an item
 * to a view-type constant, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder casts the item back to the type that holder expects. Each holder writes into
 * its data binding and then calls executePendingBindings, so a recycled row shows the new values
 * at once.
 */
package com.dratano.babymonitor.ui.camera_settings

import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ItemCameraSettingsMemberBinding
import com.dratano.babymonitor.databinding.ItemSectionHeaderBinding
import com.dratano.babymonitor.databinding.ItemSettingBinding
import com.dratano.babymonitor.databinding.ItemSettingSwitchBinding
import com.dratano.babymonitor.ui.BaseRecyclerHolder
import com.dratano.babymonitor.ui.camera_settings.list.ItemMemberAccess
import com.dratano.babymonitor.ui.camera_settings.list.ItemSetting
import com.dratano.babymonitor.ui.camera_settings.list.ItemSettingsSwitch
import com.dratano.babymonitor.ui.dashboard.list.MemberAdapter
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.ui.dashboard.list.list_item.ItemDashboardMemberList
import com.dratano.babymonitor.ui.member.profile.items.ItemSectionHeader
import com.dratano.babymonitor.utils.list.BaseDiffUtilItemCallback

class SettingsAdapter :
	ListAdapter<BaseListItem, RecyclerView.ViewHolder>(
		BaseDiffUtilItemCallback()
	) {
	
	/**
	 * Every item that is not a header, member access or switch falls to SETTING, so such items
	 * must be ItemSetting for the cast in onBindViewHolder to hold.
	 */
	override fun getItemViewType(position: Int): Int = when (getItem(position)) {
		is ItemSectionHeader -> HEADER
		is ItemMemberAccess -> MEMBERS
		is ItemSettingsSwitch -> SETTING_SWITCH
		else -> SETTING
	}
	
	companion object {
		private const val HEADER = 0
		private const val MEMBERS = 1
		private const val SETTING = 2
		private const val SETTING_SWITCH = 3
	}
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// The casts are sound only because the holder was created from the view type that the same
		// item's class produced; a holder of any other class is left unbound.
		when (holder) {
			is HeaderViewHolder -> holder.onBind(getItem(position) as ItemSectionHeader)
			is SettingViewHolder -> holder.onBind(getItem(position) as ItemSetting)
			is MembersViewHolder -> holder.onBind(getItem(position) as ItemMemberAccess)
			is SettingSwitchViewHolder -> holder.onBind(getItem(position) as ItemSettingsSwitch)
		}
	}
	
	/**
	 * Only the four constants from getItemViewType are expected, and any other value throws.
	 * Inflating with attachToRoot false leaves attaching the view to RecyclerView.
	 */
	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): RecyclerView.ViewHolder =
		when (viewType) {
			HEADER -> HeaderViewHolder(
				LayoutInflater.from(parent.context).inflate(
					R.layout.item_section_header,
					parent,
					false
				)
			)
			MEMBERS -> MembersViewHolder(
				LayoutInflater.from(parent.context).inflate(
					R.layout.item_camera_settings_member,
					parent,
					false
				)
			)
			SETTING -> SettingViewHolder(
				LayoutInflater.from(parent.context).inflate(
					R.layout.item_setting,
					parent,
					false
				)
			)
			SETTING_SWITCH -> SettingSwitchViewHolder(
				LayoutInflater.from(parent.context).inflate(
					R.layout.item_setting_switch,
					parent, false
				)
			)
			else -> throw IllegalArgumentException("Unknown view type!")
		}
	
	class HeaderViewHolder(itemView: View) :
		BaseRecyclerHolder<ItemSectionHeaderBinding, ItemSectionHeader>(itemView) {
		/**
		 * binding is nullable, so each step uses a safe call and is skipped when there is no
		 * binding.
		 */
		override fun onBind(data: ItemSectionHeader) {
			with(binding) {
				this?.data = data
				this?.executePendingBindings()
			}
		}
	}
	
	class MembersViewHolder(itemView: View) :
		BaseRecyclerHolder<ItemCameraSettingsMemberBinding, ItemMemberAccess>(itemView) {
		/**
		 * One MemberAdapter lives per holder and is reused across binds; it is placed on the
		 * binding only while the binding has no adapter, and later binds only feed it new data.
		 */
		val memberAdapter = MemberAdapter(true)
		override fun onBind(data: ItemMemberAccess) {
			with(binding) {
				if (this?.adapter == null)
					this?.adapter = memberAdapter
				// The first callback is empty; the others forward member, self and add-member
				// clicks to the lambdas carried by the bound item.
				memberAdapter.setupData(
					ItemDashboardMemberList(
						data.members,
						{},
						{ data.memberClick(it) },
						{ data.myselfClick() },
						{ data.addMemberClick() }
					)
				)
				this?.executePendingBindings()
			}
		}
		
	}
	
	class SettingViewHolder(itemView: View) :
		BaseRecyclerHolder<ItemSettingBinding, ItemSetting>(itemView) {
		override fun onBind(data: ItemSetting) {
			with(binding) {
				this?.titleText?.ellipsize = TextUtils.TruncateAt.END
				// A nonzero itemValueInt is read as a string resource that wins over itemValue;
				// when it is 0, itemValue is shown as given.
				val newValue = if (data.itemValueInt != 0)
					itemView.resources.getString(data.itemValueInt)
				else data.itemValue
				
				val name = if (data.itemName != 0)
					itemView.resources.getString(data.itemName)
				else data.itemNameString
				// The binding gets a copy holding the resolved text, so the list's own item is not
				// changed.
				this?.data = data.copy(itemValue = newValue, itemNameString = name)
				
				// Drawables are cleared explicitly because holders are recycled; without the else
				// branch, an icon from an earlier row would stay on this one.
				if (data.itemValueIcon != 0)
					this?.textData?.setCompoundDrawablesWithIntrinsicBounds(
						data.itemValueIcon,
						0,
						0,
						0
					)
				else
					this?.textData?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
				// getLayoutBackground gives a theme attribute, which resolveAttribute with
				// resolveRefs true turns into the resource id used as the row background.
				val value = TypedValue()
				itemView.context.theme.resolveAttribute(
					data.getLayoutBackground(),
					value,
					true
				)
				this?.itemConstraintLayout?.setBackgroundResource(value.resourceId)
				this?.executePendingBindings()
			}
		}
	}
	
	class SettingSwitchViewHolder(
		itemView: View
	) : BaseRecyclerHolder<ItemSettingSwitchBinding, ItemSettingsSwitch>(itemView) {
		override fun onBind(data: ItemSettingsSwitch) {
			with(binding) {
				// Long titles are cut with a trailing ellipsis rather than wrapping.
				this?.titleText?.ellipsize = TextUtils.TruncateAt.END
				this?.data = data
				this?.executePendingBindings()
			}
		}
	}
	
}
