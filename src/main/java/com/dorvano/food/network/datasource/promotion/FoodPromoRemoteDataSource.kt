/*
 * Declares the promotion calls of the food flow: applying a promo code, loading promo categories
 * for a delivery type and location, and listing a promotion's carousel items.
 */
package com.dorvano.food.network.datasource.promotion

import com.dorvano.commonfeatures.model.promotion.PromoCategoryResponse
import com.dorvano.commonfeatures.model.promotion.PromoCodeRequest
import com.dorvano.commonfeatures.model.promotion.PromoCodeResponse
import com.dorvano.commonfeatures.model.promotion.PromoListResponse
import com.dorvano.commonlibrary.Resource

interface FoodPromoRemoteDataSource {
    suspend fun addFoodPromoCode(promoCodeRequest: PromoCodeRequest): Resource<PromoCodeResponse>
    /**
     * Location, address and preferred item ids are all optional filters.
     */
    suspend fun getFoodPromoCategory(
        deliveryType: Int?,
        latitude: Double?,
        longitude: Double?,
        addressId: String?,
        preferredItemId: String?,
        preferredPromotionItemId: String?
    ): Resource<PromoCategoryResponse>

    /**
     * Only promotionId is required; the rest may be null.
     */
    suspend fun getFoodPromoCarouselItems(
        promotionId: String,
        type: Int?,
        deliveryType: Int?,
        latitude: Double?,
        longitude: Double?
    ): Resource<PromoListResponse>
}
