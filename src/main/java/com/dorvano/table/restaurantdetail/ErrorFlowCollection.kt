/*
 * Collects the error flow until completion or cancellation, routing each Throwable through an
 * ErrorCollector.
 */
package com.dorvano.table.restaurantdetail

import kotlinx.coroutines.flow.Flow

class ErrorFlowCollection(private val flow: Flow<Throwable>, private val detailFragment: RestaurantDetailFragment) {
    suspend fun run() {
        flow.collect(ErrorCollector(detailFragment))
    }
}
