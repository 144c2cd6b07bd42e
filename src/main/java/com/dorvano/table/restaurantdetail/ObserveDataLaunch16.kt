/*
 * Feeds each Boolean to setLoading, collecting with no lifecycle bound.
 */
package com.dorvano.table.restaurantdetail

import kotlinx.coroutines.flow.Flow

private suspend fun Flow<Boolean>.observeDataLaunch16(fragment: RestaurantDetailFragment) {
    collect(ObserveDataLaunch16Collector(fragment))
}
