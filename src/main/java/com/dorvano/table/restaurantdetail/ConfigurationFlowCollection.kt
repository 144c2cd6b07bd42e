/*
 * Collects the configuration flow until it completes or the calling coroutine is cancelled,
 * binding each value through a ConfigurationCollector.
 */
package com.dorvano.table.restaurantdetail

import com.dorvano.table.model.RestaurantDetailsConfiguration
import kotlinx.coroutines.flow.Flow

class ConfigurationFlowCollection(private val flow: Flow<RestaurantDetailsConfiguration>, private val detailFragment: RestaurantDetailFragment) {
    suspend fun run() {
        flow.collect(ConfigurationCollector(detailFragment))
    }
}
