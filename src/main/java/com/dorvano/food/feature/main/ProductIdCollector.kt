/*
 * Receives product id strings and opens each product on the activity.
 */
package com.dorvano.food.feature.main

import kotlinx.coroutines.flow.FlowCollector

class ProductIdCollector(
    private val activity: FoodMainActivity
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        handleText(value)
    }

    /**
     * The text is passed unchanged as the product id, with no filtering of empty or repeated
     * values.
     */
    private fun handleText(text: String) {
        activity.openProduct(text)
    }
}
