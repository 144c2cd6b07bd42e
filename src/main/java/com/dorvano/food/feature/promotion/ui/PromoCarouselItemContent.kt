/*
 * Lazy-list item that draws the promo carousel across the full width and shows the detail bottom
 * sheet for this item's model when its zoom action is tapped. The carousel receives both the
 * carousel contract and the category contract. Opening the detail works purely by writing to the
 * shared bottom-sheet state.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.dorvano.promotion.bottomsheet.BottomSheetType
import com.dorvano.promotion.carousel.PromoCarousel
import com.dorvano.promotion.constant.PromoConstant
import com.dorvano.promotion.model.PromoCarouselItemUIModel
import com.dorvano.promotion.viewmodel.CarouselViewModelContract
import com.dorvano.promotion.viewmodel.PromoCategoryListViewModelContract

class PromoCarouselItemContent(
    private val contract: CarouselViewModelContract,
    private val model: PromoCarouselItemUIModel,
    private val categoryContract: PromoCategoryListViewModelContract,
    private val bottomSheetState: MutableState<BottomSheetType>,
) {
    @Composable
    fun LazyItemScope.Content() {
        PromoCarousel(
            contract = contract,
            modifier = Modifier
                .fillMaxWidth()
                .e(PromoConstant.instance.width),
            onZoomClick = {
                openDetail()
            },
            categoryContract = categoryContract,
        )
    }

    /**
     * Resets to None before setting Detail, so the state changes value even when a Detail sheet is
     * already the current type.
     */
    private fun openDetail() {
        bottomSheetState.value = BottomSheetType.None
        bottomSheetState.value = model.let { BottomSheetType.Detail(it) }
    }
}
