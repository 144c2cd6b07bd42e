/*
 * Maps a recommendation response into the ready-basket UI model, turning a null header or button
 * text into an empty string.
 */
package com.dorvano.market.feature.readybasket.model

import com.dorvano.core.domain.model.dto.RecommendationResponse

fun toReadyBasketUiModel(recommendationResponse: RecommendationResponse): ReadyBasketUIModel? {
    val products = recommendationResponse.products ?: emptyList()
    // Both a null and an empty product list return null here, so any model built below has at
    // least one product.
    if (products.isEmpty()) return null

    return ReadyBasketUIModel(
        headerText = recommendationResponse.headerDescription.orEmpty(),
        buttonText = recommendationResponse.buttonText.orEmpty(),
        productList = products,
        currency = recommendationResponse.currency
    )
}
