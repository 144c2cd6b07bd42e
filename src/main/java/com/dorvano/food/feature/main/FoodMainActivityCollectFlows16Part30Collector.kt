/*
 * Turns each FilterBadges emission into one applyHomeFilter call on the activity, mapping the
 * model's fields onto the activity's named parameters.
 */
package com.dorvano.food.feature.main

import com.dorvano.food.domain.model.FilterBadges
import kotlinx.coroutines.flow.FlowCollector

internal class FoodMainActivityCollectFlows16Part30Collector(
    private val activity: FoodMainActivity,
) : FlowCollector<FilterBadges> {
    override suspend fun emit(value: FilterBadges) {
        handleValue(value)
    }

    private suspend fun handleValue(badges: FilterBadges) {
        // The filter field becomes isFilterApplied, and actionTakenOnFilter becomes
        // ableToShowFilterBadge.
        activity.applyHomeFilter(
            isFilterApplied = badges.filter,
            ableToShowFilterBadge = badges.actionTakenOnFilter,
        )
    }
}
