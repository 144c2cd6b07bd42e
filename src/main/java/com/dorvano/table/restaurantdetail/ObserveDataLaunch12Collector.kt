/*
 * Flow collector that treats each Unit emission only as a signal to recheck the fragment's
 * permissions.
 */
package com.dorvano.table.restaurantdetail

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveDataLaunch12Collector(
    private val fragment: RestaurantDetailFragment
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        fragment.recheckPermissions()
    }
}
