/*
 * Keeps registered tooltip items in a snapshot list, so composables reading it recompose when
 * items change.
 */
package com.dorvano.finance.gfcomponents.components.tooltip.sequential

import androidx.compose.runtime.mutableStateListOf

class SequentialState {
    val items = mutableStateListOf<TooltipItem>()

    fun addItem(item: TooltipItem) {
        if (!items.contains(item)) {
            items.add(item)
        }
    }

    /**
     * Sorts on every call, and null orders come before any number, so index 0 is the unordered
     * item or the lowest order.
     */
    fun getItemAt(index: Int): TooltipItem? = items.sortedBy { it.order }.getOrNull(index)

    fun removeItemsByKey(key: String) {
        items.removeIf { it.key == key }
    }
}
