/*
 * Declares the checkout-walk calls: reading the stored header text, and loading recommendation
 * sets for the current basket, filtered by type and by the promo-badge setting.
 */
package com.dorvano.market.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.CheckoutWalkProductRecommendationsResponse

interface RecommendedProductsSetsRepository {

    fun getCheckoutWalkHeaderText(): String
    suspend fun getBasketProductRecommendationSets(
        recommendationTypes: List<String>,
        isPromoBadgeEnabled: Boolean
    ): Resource<BaseResponse<CheckoutWalkProductRecommendationsResponse>>
}
