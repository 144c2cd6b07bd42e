/*
 * Adds each suggestion product the flow emits to the activity's basket list.
 */
package com.dorvano.food.basket

import com.dorvano.food.feature.foodsearchtab.model.FoodSuggestionProduct
import kotlinx.coroutines.flow.FlowCollector

internal class SuggestionCollector(private val activity: FoodBasketPopUpActivity) : FlowCollector<FoodSuggestionProduct?> {
    override suspend fun emit(value: FoodSuggestionProduct?) = handleSuggestion(value)

    private fun handleSuggestion(product: FoodSuggestionProduct?) {
        // Null emissions are skipped, so addSuggestionProduct never receives null from here.
        if (product != null) {
            activity.addSuggestionProduct(product)
        }
    }
}
