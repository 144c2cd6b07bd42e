/*
 * Declares the suspend API for food promotions: checking a promo code the user enters, loading
 * promo categories for a delivery and location context, and loading the carousel items of one
 * promotion. Every call returns its payload wrapped in Resource.
 */
package com.dorvano.food.repository

import com.dorvano.commonfeatures.model.promotion.PromoCategoryResponse
import com.dorvano.commonfeatures.model.promotion.PromoCodeRequest
import com.dorvano.commonfeatures.model.promotion.PromoCodeResponse
import com.dorvano.commonfeatures.model.promotion.PromoListResponse
import com.dorvano.commonlibrary.Resource

interface FoodPromoRepository {

    suspend fun validatePromoCode(promoCodeRequest: PromoCodeRequest): Resource<PromoCodeResponse>
    suspend fun getPromoCategories(
        deliveryType: Int?,
        latitude: Double?,
        longitude: Double?,
        addressId: String?,
        preferredItemId: String?,
        preferredPromotionItemId: String?
    ): Resource<PromoCategoryResponse>

    suspend fun getFoodPromoCarouselItems(promotionId: String, type: Int?, deliveryType: Int?, latitude: Double?, longitude: Double?
    ): Resource<PromoListResponse>
}
