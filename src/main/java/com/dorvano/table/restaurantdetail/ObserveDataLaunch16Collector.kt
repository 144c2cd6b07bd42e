/*
 * Collector passing every emitted Boolean straight to the fragment's setLoading, one call per
 * emission.
 */
package com.dorvano.table.restaurantdetail

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveDataLaunch16Collector(
    private val fragment: RestaurantDetailFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.setLoading(value)
    }
}
