package com.dratano.babymonitor.utils.selection

import androidx.recyclerview.selection.ItemDetailsLookup

/**
 * Implemented by view holders that take part in selection; [SelectionDetailsLookup] asks them for
 * the details of the item under a touch.
 */
interface DetailsProvider {
    fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long>
}
