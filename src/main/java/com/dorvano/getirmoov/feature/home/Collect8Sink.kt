/*
 * Passes loaded time filters to the home fragment and drops every other time filter event.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.home.event.MoovPackageTimeFilterEvent
import com.dorvano.getirmoov.feature.main.MoovHomeSharedViewModel

import kotlinx.coroutines.flow.FlowCollector

class Collect8Sink(private val fragment: MoovHomeFragment) :
    FlowCollector<MoovPackageTimeFilterEvent> {

    override suspend fun emit(value: MoovPackageTimeFilterEvent) {
        // Time filters only apply while the price type is per package
        if (value is MoovPackageTimeFilterEvent.DataLoaded &&
            fragment.homeSharedViewModel.vehiclePriceType ==
            MoovHomeSharedViewModel.MoovVehiclePriceType.USAGE_BY_PACKAGE
        ) {
            // The price type is read as each event arrives, and an event dropped under another
            // price type is neither stored nor replayed later.
            fragment.onPackageTimeFiltersLoaded(value.timeFilters)
        }
    }
}
