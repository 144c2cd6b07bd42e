/*
 * Collects a flow of pairs, each holding a prompt model and a callback that may be null, and hands
 * every pair to a PromptCollector for the activity.
 */
package com.dorvano.food.restaurantdetail

import com.dorvano.commonfeatures.model.PromptModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class PromptCollectBlock(private val flow: Flow<Pair<PromptModel?, ((Any?, Any?) -> Unit)?>>, private val host: RestaurantDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(PromptCollector(host))
    }
}
