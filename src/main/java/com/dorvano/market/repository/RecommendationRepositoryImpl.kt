/*
 * Forwards recommendation requests straight to the recommendation data source and wraps its answer
 * with toResource. It keeps no state and neither checks nor changes any argument, so every value
 * the caller passes reaches fetchRecommendation exactly as given.
 */
package com.dorvano.market.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toResource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.dto.RecommendationDTO
import com.dorvano.market.data.remote.datasource.dbl.RecommendationDataSource
import javax.inject.Inject

class RecommendationRepositoryImpl @Inject constructor(
    private val recommendationDataSource: RecommendationDataSource
) : RecommendationRepository {
    override suspend fun getRecommendationList(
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
    ): Resource<BaseResponse<RecommendationDTO>?> {
        // Each argument is passed by name because several neighbours share a type. warehouseId,
        // countryCode and addressId are all strings, and minimumBasketAmount and
        // minimumRequiredAmountToReach are both doubles, so a positional call could swap them
        // without any compile error.
        return recommendationDataSource.fetchRecommendation(
            placement = placement,
            isPromoBadgeEnabled = isPromoBadgeEnabled,
            isStarDealsEnabled = isStarDealsEnabled,
            lat = lat,
            lon = lon,
            startingOrder = startingOrder,
            endingOrder = endingOrder,
            productId = productId,
            minimumBasketAmount = minimumBasketAmount,
            minimumRequiredAmountToReach = minimumRequiredAmountToReach,
            warehouseId = warehouseId,
            countryCode = countryCode,
            addressId = addressId,
            componentPlacement = componentPlacement,
            substituteProductsRequired = substituteProductsRequired
        ).toResource()
    }
}
