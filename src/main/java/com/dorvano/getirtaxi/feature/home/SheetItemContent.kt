/*
 * Renders one row of a lazy bottom-sheet list. The item at the given index is cast to
 * AddressDetailItem and drawn by MyListItem, which receives the click callback.
 */
package com.dorvano.getirtaxi.feature.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.dorvano.getirtaxi.domain.model.address.AddressDetailItem

fun interface SheetItemContent {
    @Composable
    fun composeSheetItem(
        scope: LazyItemScope,
        index: Int
    )

    class SheetItemContentImplementation(
        private val items: List<Any>,
        private val onItemClick: (AddressDetailItem) -> Unit
    ) : SheetItemContent {
        @Composable
        override fun composeSheetItem(scope: LazyItemScope, index: Int) {
            // The list is typed as Any, so an item of any other type makes this cast throw
            // ClassCastException.
            MyListItem(
                addressListItem = items[index] as AddressDetailItem,
                onItemClick = onItemClick
            )
        }
    }
}
