/*
 * Flattens the recommendations response into a DTO; a null data gives a null title and null
 * products.
 */
package com.dorvano.market.api.model

import com.dorvano.core.domain.model.dto.PromoRecommendationsDTO

fun GetPromoRecommendationsResponseModel.promoRecommendationResponseToDTO(): PromoRecommendationsDTO {
    return PromoRecommendationsDTO(title = data?.title, products = data?.products)
}
