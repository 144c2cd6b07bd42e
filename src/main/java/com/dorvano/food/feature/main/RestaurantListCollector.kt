/*
 * For each emitted route, calls the activity's openSeeAll with the route's see-all button and
 * analytics source name, passing both unchanged.
 */
package com.dorvano.food.feature.main

import com.dorvano.food.domain.model.RouteToRestaurantList
import kotlinx.coroutines.flow.FlowCollector

class RestaurantListCollector(private val mainActivity: FoodMainActivity) :
    FlowCollector<RouteToRestaurantList> {
    override suspend fun emit(value: RouteToRestaurantList) {
        mainActivity.openSeeAll(value.seeAllButton, value.analyticsSourceName)
    }
}
