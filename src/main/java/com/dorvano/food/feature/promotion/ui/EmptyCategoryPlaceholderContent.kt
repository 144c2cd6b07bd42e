/*
 * Placeholder item for a category with nothing to list: it draws the empty screen from the given
 * model, and its action switches the shared bottom-sheet state to the code input sheet.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dorvano.promotion.bottomsheet.BottomSheetType
import com.dorvano.promotion.emptyscreen.EmptyScreen
import com.dorvano.promotion.model.PromoCategoryItemUIModel

class EmptyCategoryPlaceholderContent(
    private val model: PromoCategoryItemUIModel,
    private val bottomSheetState: MutableState<BottomSheetType>,
) {
    @Composable
    fun LazyItemScope.Content() {
        EmptyScreen(
            data = model,
            onItemClick = {
                resetBottomSheet(bottomSheetState)
            },
        )
    }

    /**
     * The None step comes first so that a repeated tap still moves the state away from Input
     * before setting it back.
     */
    private fun resetBottomSheet(bottomSheetState: MutableState<BottomSheetType>) {
        bottomSheetState.value = BottomSheetType.None
        bottomSheetState.value = BottomSheetType.Input
    }
}
