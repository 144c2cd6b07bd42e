/*
 * Turns each Unit emission into one call to the fragment's resetBanners. The value carries no
 * data.
 */
package com.dorvano.food.feature.home

import kotlinx.coroutines.flow.FlowCollector

class ResetBannersCollector(
    private val fragment: FoodHomeTabFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.resetBanners()
    }
}
