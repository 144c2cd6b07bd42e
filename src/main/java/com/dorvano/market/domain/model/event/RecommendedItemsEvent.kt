/*
 * States for fetching recommended items: loading, success with the recommendation data, or error.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.core.domain.model.dto.RecommendationDTO

sealed interface RecommendedItemsEvent {
    data class Success(val recommendationDTO: RecommendationDTO) : RecommendedItemsEvent
    /**
     * Code and message both default to null.
     */
    data class Error(
        val errorCode: Int? = null,
        val errorMessage: String? = null
    ) : RecommendedItemsEvent

    data object Loading : RecommendedItemsEvent
}
