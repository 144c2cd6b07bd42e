/*
 * Collects popupRequestFlow into a BrazeEventCollector, so each popup request emission triggers
 * one logBrazeEvent call.
 */
package com.dorvano.food.feature.home

class PopupRequestObserver(
    private val viewModel: FoodHomeTabViewModel,
    private val fragment: FoodHomeTabFragment
) {
    suspend fun observe() = viewModel.popupRequestFlow.collect(BrazeEventCollector(fragment))
}
