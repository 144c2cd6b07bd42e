/*
 * Declares the suspending Retrofit endpoints for local promotions. Two POST calls send a request
 * body and return promotion items or categories, and one PUT applies a promo code. Paths are
 * relative, so the base URL comes from the Retrofit instance this interface is built with.
 */
package com.elteren.data.datastore

import com.dorvano.commonfeatures.model.promotion.LocalsPromoCodeRequest
import com.dorvano.commonfeatures.model.promotion.PromoCategoryResponse
import com.dorvano.commonfeatures.model.promotion.PromoCodeResponse
import com.dorvano.commonfeatures.model.promotion.PromoListResponse
import com.dorvano.local.common.model.promotion.LocalsPromoCategoryRequest
import com.dorvano.local.common.model.promotion.LocalsPromoItemsRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface LocalsApiService {

    @POST("locals-promotion-items")
    suspend fun getLocalsPromotionItems(@Body request: LocalsPromoItemsRequest): PromoListResponse

    @POST("locals-promotions")
    suspend fun getLocalsPromoCategory(@Body request: LocalsPromoCategoryRequest): PromoCategoryResponse

    @PUT("locals-promotion/use-code")
    suspend fun addPromotionCode(@Body promoCodeRequest: LocalsPromoCodeRequest): PromoCodeResponse
}
