/*
 * Declares the promotion data contract: applying a promo code, listing promo items and fetching a
 * promo category, each suspending until it returns a Resource that wraps the matching response.
 */
package com.dorvano.local.features.promotion.domain.repository

import com.dorvano.commonfeatures.model.promotion.LocalsPromoCodeRequest
import com.dorvano.commonfeatures.model.promotion.PromoCategoryResponse
import com.dorvano.commonfeatures.model.promotion.PromoCodeResponse
import com.dorvano.commonfeatures.model.promotion.PromoListResponse
import com.dorvano.commonlibrary.Resource
import com.dorvano.local.common.model.promotion.LocalsPromoCategoryRequest
import com.dorvano.local.common.model.promotion.LocalsPromoItemsRequest

interface LocalsPromoRepository {
    /**
     * Callers read success or failure from the returned Resource, not from a thrown exception.
     */
    suspend fun addPromoCode(promoCodeRequest: LocalsPromoCodeRequest): Resource<PromoCodeResponse>
    suspend fun getLocalsPromoItems(localsPromoItemsRequest: LocalsPromoItemsRequest): Resource<PromoListResponse>
    suspend fun getLocalsPromoCategory(localsPromoCategoryRequest: LocalsPromoCategoryRequest): Resource<PromoCategoryResponse>
}
