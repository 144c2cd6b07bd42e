/*
 * Connects the view model's global basket flow to the activity: the returned suspend block
 * collects the flow, and each emission is passed to updateGlobalBasket.
 */
package com.dorvano.food.feature.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects mainViewModel.globalBasketInfoFlow into the activity.
 */
internal fun collectGlobalBasketInfo(activity: FoodMainActivity): suspend CoroutineScope.() -> Unit = {
    activity.mainViewModel.globalBasketInfoFlow.collect(FoodMainActivityCollectFlows17Collector(activity))
}

/**
 * Forwards each emitted global basket item to the activity.
 */
internal class FoodMainActivityCollectFlows17Collector(private val activity: FoodMainActivity) :
    FlowCollector<GlobalBasketInfoViewItem?> {
    override suspend fun emit(globalBasketInfoViewItem: GlobalBasketInfoViewItem?) {
        // A null emission is passed on unchanged rather than skipped.
        activity.updateGlobalBasket(globalBasketInfoViewItem)
    }
}
