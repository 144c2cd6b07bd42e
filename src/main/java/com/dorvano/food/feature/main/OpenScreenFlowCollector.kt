/*
 * Treats each emitted string as a destination id and asks the activity to open that screen, with
 * emit delegating to collectMessage.
 */
package com.dorvano.food.feature.main

import kotlinx.coroutines.flow.FlowCollector

class OpenScreenFlowCollector(private val activity: FoodMainActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) = collectMessage(value)

    suspend fun collectMessage(destinationId: String) {
        activity.openScreen(destinationId)
    }
}
