/*
 * Forwards every emitted restaurant details configuration straight to the detail fragment's
 * bindConfiguration, one call per value, on the collecting coroutine.
 */
package com.dorvano.table.restaurantdetail

import com.dorvano.table.model.RestaurantDetailsConfiguration
import kotlinx.coroutines.flow.FlowCollector

class ConfigurationCollector(private val detailFragment: RestaurantDetailFragment) : FlowCollector<RestaurantDetailsConfiguration> {
    override suspend fun emit(value: RestaurantDetailsConfiguration) {
        detailFragment.bindConfiguration(value)
    }
}
