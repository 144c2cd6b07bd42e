/*
 * Splits each emitted pair into its DTO and its Long and passes both to handleSpecialOffers. For
 * example, the pair (offers, 30L) becomes handleSpecialOffers(offers, 30L).
 */
package com.dorvano.food.feature.main

import com.dorvano.getirfood.domain.model.dto.SpecialOffersDTO
import kotlinx.coroutines.flow.FlowCollector

class CollectWithLifecycle2Collector(
    private val activity: FoodMainActivity
) : FlowCollector<Pair<SpecialOffersDTO, Long>> {
    override suspend fun emit(value: Pair<SpecialOffersDTO, Long>) {
        val (dto, longValue) = value
        activity.handleSpecialOffers(dto, longValue)
    }
}
