/*
 * Selection predicate for the small moments list. It allows one selected item at a time and lets a
 * key only be switched on, and only while it is not already selected.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.list

import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionTracker

class BabyMomentSelectionTracker(
    private val adapter: SmallBabyMomentsAdapter,
    private val keyProvider: ItemKeyProvider<Long>
) : SelectionTracker.SelectionPredicate<Long>() {

    /**
     * Positions the key provider cannot map to a key are refused.
     */
    override fun canSetStateAtPosition(position: Int, toSelectedState: Boolean) =
            keyProvider.getKey(position)?.let { canSetStateForKey(it, toSelectedState) } ?: false

    override fun canSetStateForKey(key: Long, toSelectedState: Boolean): Boolean {
        // A key that is already selected is refused in both directions, so tapping it again does
        // not deselect it.
        if (adapter.selectionTracker?.isSelected(key) == true) {
            return false
        }

        return toSelectedState
    }

    override fun canSelectMultiple(): Boolean {
        return false
    }
}
