/*
 * Collects pairs of SpecialOffersDTO and Long with a CollectWithLifecycle2Collector. It suspends
 * until the flow completes or the collecting coroutine is cancelled.
 */
package com.dorvano.food.feature.main

import com.dorvano.getirfood.domain.model.dto.SpecialOffersDTO
import kotlinx.coroutines.flow.Flow

class CollectWithLifecycle2Block(
    private val flow: Flow<Pair<SpecialOffersDTO, Long>>,
    private val activity: FoodMainActivity
) {
    suspend fun run() {
        flow.collect(CollectWithLifecycle2Collector(activity))
    }
}
