/*
 * Implements the promotion contract by passing each request unchanged to the injected API service
 * and wrapping the reply. All three methods follow one pattern: a successful call becomes
 * Resource.Success holding the response, and any thrown Exception becomes Resource.Failure, so the
 * exception itself never reaches callers.
 */
package com.dorvano.local.features.promotion.domain.repository

import com.dorvano.commonfeatures.model.promotion.LocalsPromoCodeRequest
import com.dorvano.commonfeatures.model.promotion.PromoCategoryResponse
import com.dorvano.commonfeatures.model.promotion.PromoCodeResponse
import com.dorvano.commonfeatures.model.promotion.PromoListResponse
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.local.common.model.promotion.LocalsPromoCategoryRequest
import com.dorvano.local.common.model.promotion.LocalsPromoItemsRequest
import com.elteren.data.datastore.LocalsApiService
import javax.inject.Inject

class LocalsPromoRepositoryImpl @Inject constructor(
    private val api: LocalsApiService
) : LocalsPromoRepository {

    override suspend fun addPromoCode(promoCodeRequest: LocalsPromoCodeRequest): Resource<PromoCodeResponse> {
        return try {
            val response = api.addPromotionCode(promoCodeRequest)
            return Resource.Success(response)
        } catch (e: Exception) {
            // The failure keeps only the exception's hash code, passed to GetirError; the
            // exception's message and type are not carried forward.
            Resource.Failure(GetirError(e.hashCode()))
        }
    }

    override suspend fun getLocalsPromoItems(localsPromoItemsRequest: LocalsPromoItemsRequest): Resource<PromoListResponse> {
        return try {
            // Same success and failure wrapping as addPromoCode; the request object is passed
            // through as given.
            val response = api.getLocalsPromotionItems(localsPromoItemsRequest)
            return Resource.Success(response)
        } catch (e: Exception) {
            Resource.Failure(GetirError(e.hashCode()))
        }
    }

    override suspend fun getLocalsPromoCategory(localsPromoCategoryRequest: LocalsPromoCategoryRequest): Resource<PromoCategoryResponse> {
        return try {
            // Same pattern; LocalPromoCategoryUseCase maps this result into a category event.
            val response = api.getLocalsPromoCategory(localsPromoCategoryRequest)
            return Resource.Success(response)
        } catch (e: Exception) {
            Resource.Failure(GetirError(e.hashCode()))
        }
    }
}
