/*
 * Lazy-list item that shows the empty-category screen for one category model; tapping its action
 * sets the shared bottom-sheet state to the code input sheet.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dorvano.promotion.bottomsheet.BottomSheetType
import com.dorvano.promotion.emptyscreen.EmptyScreen
import com.dorvano.promotion.model.PromoCategoryItemUIModel

class EmptyCategoryItemContent(
    private val model: PromoCategoryItemUIModel,
    private val bottomSheetState: MutableState<BottomSheetType>,
) {
    @Composable
    fun LazyItemScope.Content() {
        EmptyScreen(data = model,
            onItemClick = {
                resetBottomSheet(bottomSheetState)
            })
    }

    /**
     * Sets None first and Input second, so the state changes value even if the input sheet is
     * already the current type.
     */
    private fun resetBottomSheet(bottomSheetState: MutableState<BottomSheetType>) {
        bottomSheetState.value = BottomSheetType.None
        bottomSheetState.value = BottomSheetType.Input
    }

}
