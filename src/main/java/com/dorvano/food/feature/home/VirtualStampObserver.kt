/*
 * Collects virtualStampFlow into a VirtualStampFlowCollector built around the fragment. observe
 * suspends for the whole life of that collection.
 */
package com.dorvano.food.feature.home

class VirtualStampObserver(
    private val viewModel: FoodHomeTabViewModel,
    private val fragment: FoodHomeTabFragment
) {
    suspend fun observe() = viewModel.virtualStampFlow
        .collect(VirtualStampFlowCollector(fragment))
}
