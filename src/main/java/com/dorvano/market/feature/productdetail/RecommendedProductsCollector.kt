/*
 * Turns recommendation events into calls to a callback. A success passes its list, an error passes
 * an empty list, and loading passes nothing.
 */
package com.dorvano.market.feature.productdetail

import com.dorvano.core.domain.model.dto.RecommendationResponse
import com.dorvano.market.domain.model.event.RecommendedItemsEvent

import kotlinx.coroutines.flow.FlowCollector

internal class RecommendedProductsCollector(
    private val onResult: (List<RecommendationResponse>) -> Unit
) : FlowCollector<RecommendedItemsEvent> {

    override suspend fun emit(value: RecommendedItemsEvent) {
        when (value) {
            is RecommendedItemsEvent.Success -> {
                val list = value.recommendationDTO.recommendationList
                // A null or empty success list becomes an empty list, so the callback never
                // receives null.
                if (list.isNullOrEmpty()) onResult(emptyList()) else onResult(list)
            }

            RecommendedItemsEvent.Loading -> {}
            is RecommendedItemsEvent.Error -> onResult(emptyList())
        }
    }
}
