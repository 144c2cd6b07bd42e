/*
 * Implements the promotion repository by passing each call straight to FoodPromoRemoteDataSource
 * and returning its Resource unchanged. There is no caching, mapping or local state, so callers
 * get exactly the success or error value the data source produces.
 */
package com.dorvano.food.repository

import com.dorvano.commonfeatures.model.promotion.PromoCategoryResponse
import com.dorvano.commonfeatures.model.promotion.PromoCodeRequest
import com.dorvano.commonfeatures.model.promotion.PromoCodeResponse
import com.dorvano.commonfeatures.model.promotion.PromoListResponse
import com.dorvano.commonlibrary.Resource
import com.dorvano.food.network.datasource.promotion.FoodPromoRemoteDataSource
import javax.inject.Inject

/**
 * The injected data source is the only backend behind all three methods.
 */
class FoodPromoRepositoryImpl @Inject constructor(
    private val foodPromoRemoteDataSource: FoodPromoRemoteDataSource
) : FoodPromoRepository {

    override suspend fun validatePromoCode(promoCodeRequest: PromoCodeRequest): Resource<PromoCodeResponse> {
        // Validation is carried out by the data source's addFoodPromoCode call; this repository adds
        // no check of its own.
        return foodPromoRemoteDataSource.addFoodPromoCode(promoCodeRequest)
    }

    override suspend fun getPromoCategories(
        deliveryType: Int?,
        latitude: Double?,
        longitude: Double?,
        addressId: String?,
        preferredItemId: String?,
        preferredPromotionItemId: String?
    ): Resource<PromoCategoryResponse> {
        // Arguments go through by position. Latitude and longitude are both Double? and the three
        // ids are all String?, so reordering them here would still compile but send values to the
        // wrong parameters.
        return foodPromoRemoteDataSource.getFoodPromoCategory(deliveryType, latitude, longitude, addressId,
            preferredItemId,
            preferredPromotionItemId
        )
    }

    override suspend fun getFoodPromoCarouselItems(
        promotionId: String,
        type: Int?,
        deliveryType: Int?,
        latitude: Double?,
        longitude: Double?
    ): Resource<PromoListResponse> {
        // This is the same positional hand-off. Type and deliveryType are both Int?, so their
        // order must match the data source's signature.
        return foodPromoRemoteDataSource.getFoodPromoCarouselItems(promotionId, type,
            deliveryType,
            latitude,
            longitude
        )
    }
}
