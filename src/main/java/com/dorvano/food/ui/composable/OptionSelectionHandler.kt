/*
 * Wraps a four-argument callback so a caller can pass a category, an option and two flags through
 * onOptionSelected, which hands them on in the same order and adds no logic.
 */
package com.dorvano.food.ui.composable

import com.dorvano.getirfood.domain.model.business.FoodProductOptionBO
import com.dorvano.getirfood.domain.model.business.FoodProductOptionCategoryBO

private class OptionSelectionHandler(
    private val onSelected: (FoodProductOptionCategoryBO, FoodProductOptionBO, Boolean, Boolean) -> Unit
) {
    fun onOptionSelected(
        category: FoodProductOptionCategoryBO,
        option: FoodProductOptionBO,
        isSelected: Boolean,
        isAvailable: Boolean
    ) {
        // The two Boolean flags are easy to swap, so keep isSelected before isAvailable to match
        // the callback's order.
        onSelected(
            category,
            option,
            isSelected,
            isAvailable
        )
    }
}
