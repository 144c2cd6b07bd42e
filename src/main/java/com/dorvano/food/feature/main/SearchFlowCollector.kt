/*
 * Opens a source from search for each emitted message, but only when isPresent accepts the
 * message.
 */
package com.dorvano.food.feature.main

import com.dorvano.commonlibrary.extensions.isPresent
import kotlinx.coroutines.flow.FlowCollector

class SearchFlowCollector(private val activity: FoodMainActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) = collectNonBlankMessage(value)

    suspend fun collectNonBlankMessage(message: String) {
        // When isPresent is false, the message is dropped and the activity is not called.
        if (message.isPresent()) activity.openSourceFromSearch(message)
    }
}
