/*
 * Restricts a single-choice list selection so a row can be picked but never unpicked by the user,
 * resolving adapter positions to keys before applying that rule.
 */
package com.dratano.babymonitor.ui.member.role_management.list

import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionTracker

class RoleSelectionTracker(private val keyProvider: ItemKeyProvider<Long>) :
    SelectionTracker.SelectionPredicate<Long>() {

    override fun canSelectMultiple(): Boolean = false

    // Selecting is always allowed, deselecting never is
    override fun canSetStateForKey(key: Long, toSelectedState: Boolean): Boolean =
        toSelectedState

    /**
     * A position whose key cannot be resolved is refused instead of being treated as selectable.
     */
    override fun canSetStateAtPosition(position: Int, toSelectedState: Boolean): Boolean =
        keyProvider.getKey(position)?.let { key ->
            canSetStateForKey(key, toSelectedState)
        } ?: false

}
