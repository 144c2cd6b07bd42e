/*
 * Fetches basket product recommendation sets from the remote data source for the current merge
 * order, and keeps the returned checkout-walk header text in the in-memory cartToken field, where
 * getCheckoutWalkHeaderText reads it back. A fetch needs a merge order with a basket id already in
 * the store. The header getter returns an empty string while nothing is stored.
 */
package com.dorvano.market.repository

import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toResource
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.CheckoutWalkProductRecommendationsResponse
import com.dorvano.market.data.remote.datasource.recommended.RecommendedProductsSetsRemoteDataSource
import javax.inject.Inject

class RecommendedProductsSetsRepositoryImpl @Inject constructor(
    private val recommendedProductsSetsRemoteDataSource: RecommendedProductsSetsRemoteDataSource,
    private val memoryDataStore: MemoryDataStore
) : RecommendedProductsSetsRepository {

    override fun getCheckoutWalkHeaderText() = memoryDataStore.cartToken ?: ""

    override suspend fun getBasketProductRecommendationSets(
        recommendationTypes: List<String>,
        isPromoBadgeEnabled: Boolean
    ): Resource<BaseResponse<CheckoutWalkProductRecommendationsResponse>> {

        // Without a merge order or basket id, this returns a client data failure with code -273
        // and makes no network call.
        val orderId = memoryDataStore.mergeOrder?.basketId ?: return Resource.Failure(
            GetirError(
                code = -273,
                errorType = ErrorType.Client.Data
            )
        )

        val body = hashMapOf<String, Any?>(
            "orderId" to orderId,
            "isPromoBadgeEnabled" to isPromoBadgeEnabled
        )

        // For an empty list the key is left out of the body entirely rather than sent as an empty
        // array.
        if (recommendationTypes.isNotEmpty()) body["recommendationTypes"] = recommendationTypes

        // The Resource is returned unchanged; apply only adds the side effect of storing the
        // header text on success.
        return recommendedProductsSetsRemoteDataSource.getRecommendedProductsSets(body).toResource().apply {
            if (this is Resource.Success) {
                // A success whose inner data is null leaves the stored header text as it was.
                val responseBody = data.data ?: return@apply
                // A null header text clears the stored value, so the getter then yields an empty
                // string.
                saveCheckoutWalkHeaderText(responseBody.checkoutWalkHeaderText)
            }
        }
    }

    fun saveCheckoutWalkHeaderText(value: String?) {
        memoryDataStore.cartToken = value
    }
}
