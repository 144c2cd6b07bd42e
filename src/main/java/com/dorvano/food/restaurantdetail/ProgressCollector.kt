/*
 * Forwards every emitted Boolean unchanged to setProgressVisible on the activity, with no
 * filtering of repeated values.
 */
package com.dorvano.food.restaurantdetail

import kotlinx.coroutines.flow.FlowCollector

class ProgressCollector(private val host: RestaurantDetailActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        host.setProgressVisible(value)
    }
}
