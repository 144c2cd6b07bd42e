/*
 * Collects noAddressBarFlow into an AddressBarVisibilityCollector, so each value reaches
 * setAddressBarVisible exactly as emitted.
 */
package com.dorvano.food.feature.home

class NoAddressBarObserver(
    private val viewModel: FoodHomeTabViewModel,
    private val fragment: FoodHomeTabFragment
) {
    suspend fun observe() = viewModel.noAddressBarFlow
        .collect(AddressBarVisibilityCollector(fragment))
}
