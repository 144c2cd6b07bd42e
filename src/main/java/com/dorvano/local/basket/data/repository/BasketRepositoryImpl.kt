/*
 * Requests recommended products for a shop from BasketService and reports the outcome through a
 * RecommendedProductsCallback. fetchRecommendedProducts packs the request fields into a map and
 * enqueues the call, and handleRecommendationsResponse turns each response into a PromptModel and
 * picks onRecommendationsLoaded or onError.
 */
package com.dorvano.local.basket.data.repository

import com.dorvano.common.api.util.GACallback
import com.dorvano.common.repository.base.BaseRepositoryImpl
import com.dorvano.common.repository.callback.BaseRepositoryCallback
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.local.basket.data.mapper.toRecommendedProductsDTO
import com.dorvano.local.basket.data.model.ArtisanRecommendationProductsDTO
import com.dorvano.local.basket.data.service.BasketService
import com.dorvano.local.basket.domain.model.ArtisanRecommendationProductsResponseModel
import com.dorvano.local.basket.domain.repository.BasketRepository
import com.dorvano.local.common.model.response.ArtisanClientLocationModel

import javax.inject.Inject

import retrofit2.Response

class BasketRepositoryImpl @Inject constructor(
private val basketService: BasketService
) : BaseRepositoryImpl(), BasketRepository {

    override fun fetchRecommendedProducts(
        shopId: String?,
        countryCode: String?,
        artisanType: String?,
        clientLocation: ArtisanClientLocationModel?,
        menuProductList: List<String?>?,
        orderId: String?,
        recommendedPage: Int,
        recommendedProductsCallback: RecommendedProductsCallback
    ) {
        // artisanType, menuProductList and orderId must be non-null; a null one throws
        // NullPointerException here, before any request or callback.
        val param: HashMap<String, Any> = HashMap<String, Any>().also {
            it["artisanType"] = artisanType!!
            it["menuProductList"] = menuProductList!!
            it["recommendedPage"] = recommendedPage
            it["orderId"] = orderId!!
        }

        val call = this.basketService.getRecommendationProducts(shopId, param)
        // If the service returns no call, nothing is enqueued and the callback is never invoked.
        call?.enqueue(
            GACallback({ response: Response<*> -> 
                handleRecommendationsResponse(
                    recommendedProductsCallback,
                    response
                ) }, recommendedProductsCallback, getLoadingCallback(), call, false)
        )
    }

    /**
     * Failures arrive through the onError methods inherited from BaseRepositoryCallback.
     */
    interface RecommendedProductsCallback : BaseRepositoryCallback {
        fun onRecommendationsLoaded(
            recommendedProductsModel: ArtisanRecommendationProductsDTO?,
            promptModel: PromptModel?
        )
    }

    companion object {
        private fun handleRecommendationsResponse(
            callback: RecommendedProductsCallback,
            response: Response<*>
        ) {
            try {
                val baseResponseModel =
                    response.body() as ArtisanRecommendationProductsResponseModel?
                val result = baseResponseModel?.result
                // Built before the branch so both outcomes carry the dialog and toasts; a missing
                // result gives code 0 with null dialog and toasts.
                val promptModel = PromptModel(
                    result?.code ?: 0,
                    result?.dialog,
                    result?.toasts)
                // A body without a result fails this check and goes to onError; a result code of 5
                // reaches onError with 5 in the prompt.
                if (baseResponseModel != null && baseResponseModel.result?.code == 0) {
                    callback.onRecommendationsLoaded(baseResponseModel.toRecommendedProductsDTO(), promptModel)
                } else {
                    callback.onError(promptModel)
                }
            } catch (e: Exception) {
                // Any exception thrown while casting, mapping or running the callback is reported
                // with the fixed code -203.
                callback.onError(-203)
            }
        }
    }
}
