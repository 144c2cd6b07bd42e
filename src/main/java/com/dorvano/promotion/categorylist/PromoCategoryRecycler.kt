/*
 * Shows a horizontal row of promo category chips and keeps the selected chip centered. It reads
 * the category event, the selected item and the carousel event as Compose state. Once the carousel
 * reports success, an effect scrolls the row to the selected chip. Tapping a chip that is not
 * already selected passes the tapped id and index to the category view model, then hands the
 * carousel a copy of the item carrying that index and the city id.
 */
package com.dorvano.promotion.categorylist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dorvano.atlas.AtlasTheme
import com.dorvano.promotion.data.ResponsePromoCarouselEvent
import com.dorvano.promotion.data.ResponsePromoCategoryEvent
import com.dorvano.promotion.model.PromoCarouselItemUIModel
import com.dorvano.promotion.viewmodel.CarouselViewModelContract
import com.dorvano.promotion.viewmodel.PromoCategoryListViewModelContract
import kotlinx.coroutines.yield

@Composable
fun <R,X> PromoCategoryRecycler(
    values: PaddingValues = PaddingValues(horizontal = AtlasTheme.spacing.horizontalPadding),
    promoCategoryListViewModelContract: PromoCategoryListViewModelContract,
    carouselViewModelContract: CarouselViewModelContract<PromoCarouselItemUIModel, R, X>

    ) {
    val categoryState = promoCategoryListViewModelContract.categoryEvent.collectAsState().value
    val selectedItemState = promoCategoryListViewModelContract.selectedItem.collectAsState()

    val listState = rememberLazyListState()
    val carouselEvent = carouselViewModelContract.carouselEvent.collectAsState().value

    // Any non-success category state gives an empty list and a null city id, so the row shows no
    // chips.
    val categorySuccess = categoryState as? ResponsePromoCategoryEvent.Success
    val currentList = categorySuccess?.categoryItemList ?: emptyList()
    val cityId = categorySuccess?.cityId

    if (carouselEvent is ResponsePromoCarouselEvent.Success) {
        val selectedItemSnapshot = selectedItemState.value
        // The effect restarts whenever the carousel event or the selected item changes; inside it,
        // the selection is read again from state.
        LaunchedEffect(carouselEvent, selectedItemSnapshot) {
            val list = currentList
            val index = list.indexOfFirst { it.stableId == selectedItemState.value?.stableId }
            // If no chip matches the selected item, nothing scrolls.
            if (index == -1) return@LaunchedEffect

            val visible = listState.layoutInfo.visibleItemsInfo.any { it.index == index }
            // An off-screen chip is jumped to first so it appears in visibleItemsInfo; yield
            // suspends once before the layout info is read again.
            if (!visible) {
                listState.scrollToItem(index, 0)
                yield()
            }

            // Center the selected item within the viewport
            val viewport = listState.layoutInfo.viewportEndOffset - listState.layoutInfo.viewportStartOffset
            val info = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
            if (info != null) {
                // For a chip 80 px wide in a 400 px viewport, the offset is 40 - 200 = -160, which
                // places the chip's center at 200, the middle.
                val target = (info.size / 2) - (viewport / 2)
                listState.animateScrollToItem(index, target)
            }
        }
    }

    LazyRow(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = values,
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.itemSpacing)
    ) {
        // Keys must be unique, because two items with the same stableId make the lazy list throw.
        itemsIndexed(
            items = currentList,
            key = { _, item -> item.stableId }
        ) { itemIndex, item ->

            val isSelected = remember(
                selectedItemState.value?.stableId,
                item.stableId
            ) {
                // This is recomputed only when the selected id or this item's id changes.
                item.stableId == selectedItemState.value?.stableId
            }

            categoryChip(
                item = item,
                isSelected = isSelected,
            ) { categorySelectedId ->

                val state = selectedItemState.value
                // Tapping the chip that is already selected does nothing.
                if (categorySelectedId != state?.stableId) {
                    // The carousel's current selection id is passed along with the tapped id and
                    // its position in the row.
                    promoCategoryListViewModelContract.selectCategoryItem(categorySelectedId, itemIndex, carouselViewModelContract.selectedItem.value?.stableId)
                    item.title

                    // call event on carouselUI listener
                    carouselViewModelContract.onCategorySelected(
                        item.copy(itemIndex = itemIndex, cityId = cityId)
                    )
                }
            }
        }
    }
}
