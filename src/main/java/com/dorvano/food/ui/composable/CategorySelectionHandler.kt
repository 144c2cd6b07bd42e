/*
 * Lets a caller select an option category with only a key and the category, by forwarding both to
 * toggleOptionSelection together with the selection state and product fixed at construction.
 */
package com.dorvano.food.ui.composable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import com.dorvano.getirfood.domain.model.business.FoodProductOptionBO
import com.dorvano.getirfood.domain.model.business.FoodProductOptionCategoryBO

private class CategorySelectionHandler(
    private val selectedOptions: MutableState<out List<FoodProductOptionBO>>,
    private val selectionMap: SnapshotStateMap<FoodProductOptionCategoryBO, Int>,
    private val state1: MutableState<out Int?>,
    private val state2: MutableState<out Int?>,
    private val product: FoodProductBO
) {
    fun selectCategory(
        uniqueKey: String,
        category: FoodProductOptionCategoryBO
    ) {
        // Every call passes the same five stored objects, so all calls act on one shared selection
        // state.
        toggleOptionSelection(
            selectedOptions,
            selectionMap,
            state1,
            state2,
            product,
            uniqueKey,
            category
        )
    }
}
