/*
 * Declares the single suspend call that loads recommendations for a placement. It takes location,
 * an ordering range, basket amounts and optional product, warehouse and address context, and
 * returns a Resource whose response payload may be null.
 */
package com.dorvano.market.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.dto.RecommendationDTO

interface RecommendationRepository {
    suspend fun getRecommendationList(
        placement: String,
        isPromoBadgeEnabled: Boolean,
        isStarDealsEnabled: Boolean,
        lat: Double,
        lon: Double,
        startingOrder: Int,
        endingOrder: Int?,
        productId: String?,
        minimumBasketAmount: Double?,
        minimumRequiredAmountToReach: Double?,
        warehouseId: String?,
        countryCode: String,
        addressId: String?,
        componentPlacement: Int?,
        substituteProductsRequired: Boolean?
    ): Resource<BaseResponse<RecommendationDTO>?>
}
