/*
 * Hands every Throwable emitted by the collected flow to the detail fragment's handleError.
 */
package com.dorvano.table.restaurantdetail

import kotlinx.coroutines.flow.FlowCollector

class ErrorCollector(private val detailFragment: RestaurantDetailFragment) : FlowCollector<Throwable> {
    override suspend fun emit(value: Throwable) {
        detailFragment.handleError(value)
    }
}
