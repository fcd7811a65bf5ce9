/*
 * Puts the section items into the settings adapter.
 */
package ui.user_settings.observers

import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

class SubmitSectionItemsAction(val observer: SectionItemsResultObserver) : (List<BaseListItem>?) -> Unit {
    override fun invoke(sections: List<BaseListItem>?) {
        // A null list is submitted as an empty list, so the adapter always gets a non-null value.
        observer.activity.settingsAdapter.submitList(sections ?: listOf())
    }
}
