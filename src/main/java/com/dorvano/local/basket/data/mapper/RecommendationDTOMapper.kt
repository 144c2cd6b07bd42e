/*
 * Copies the product list and transaction id from the response's data into the DTO. When data is
 * null, both DTO fields become null.
 */
package com.dorvano.local.basket.data.mapper

import com.dorvano.local.basket.data.model.ArtisanRecommendationProductsDTO
import com.dorvano.local.basket.domain.model.ArtisanRecommendationProductsResponseModel

fun ArtisanRecommendationProductsResponseModel.toRecommendedProductsDTO(): ArtisanRecommendationProductsDTO {
    return ArtisanRecommendationProductsDTO(
        recommendationProducts = this.data?.products,
        transactionId = this.data?.transactionId
    )
}
