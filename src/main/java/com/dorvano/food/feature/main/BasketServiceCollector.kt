/*
 * Hands each string emitted by a flow to the toolbar basket button of the given activity.
 */
package com.dorvano.food.feature.main

import kotlinx.coroutines.flow.FlowCollector

class BasketServiceCollector(private val mainActivity: FoodMainActivity) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        mainActivity.binding.toolbar.basketButton.setServiceWithIcon(value)
    }
}
