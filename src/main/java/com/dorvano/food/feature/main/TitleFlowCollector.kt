/*
 * Hands each emitted source screen string to the activity's trackSourceScreen, with emit
 * delegating to collectTitle.
 */
package com.dorvano.food.feature.main

import kotlinx.coroutines.flow.FlowCollector

class TitleFlowCollector(private val activity: FoodMainActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) = collectTitle(value)

    suspend fun collectTitle(sourceScreen: String) {
        activity.trackSourceScreen(sourceScreen)
    }
}
