/*
 * Shows a prompt for each emitted pair through the activity's promptFactory.
 */
package com.dorvano.food.restaurantdetail

import com.dorvano.commonfeatures.model.PromptModel
import kotlinx.coroutines.flow.FlowCollector

class PromptCollector(private val host: RestaurantDetailActivity) : FlowCollector<Pair<PromptModel?, ((Any?, Any?) -> Unit)?>> {
    override suspend fun emit(value: Pair<PromptModel?, ((Any?, Any?) -> Unit)?>) {
        // Both halves of the pair pass through unchanged, nulls included, and the third argument
        // is always null.
        host.promptFactory.showPrompt(value.first, value.second, null)
    }
}
