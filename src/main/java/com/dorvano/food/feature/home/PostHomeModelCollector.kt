/*
 * Forwards each HomeViewModel from the flow it collects straight to the fragment's postHomeModel,
 * making one call per emission with the value unchanged.
 */
package com.dorvano.food.feature.home

import com.dorvano.common.feature.home.viewmodel.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class PostHomeModelCollector(
    private val fragment: FoodHomeTabFragment
) : FlowCollector<HomeViewModel> {
    override suspend fun emit(value: HomeViewModel) {
        fragment.postHomeModel(value)
    }
}
