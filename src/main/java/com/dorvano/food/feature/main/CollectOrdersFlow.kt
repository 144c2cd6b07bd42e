/*
 * Collects the given Unit flow and opens the orders screen on every emission.
 */
package com.dorvano.food.feature.main

import kotlinx.coroutines.flow.Flow

suspend inline fun collectOrdersFlow(flow: Flow<Unit>, foodMainActivity: FoodMainActivity) {
    flow.collect(OpenOrdersCollector(foodMainActivity))
}
