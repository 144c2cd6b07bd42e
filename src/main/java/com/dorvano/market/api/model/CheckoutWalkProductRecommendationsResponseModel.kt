/*
 * Holds the same two recommendation fields as CheckoutWalkProductRecommendationsResponse, but
 * nested inside a Data object under a BaseResponseModel subclass.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.ProductRecommendationBO

/**
 * Deprecated in favour of CheckoutWalkProductRecommendationsResponse, which keeps these fields at
 * top level without the data wrapper.
 */
@Deprecated(
    message = "Don't use this because we now have a fluent call adapter for network calls. See https://issues.example/browse/MT13-60",
    replaceWith = ReplaceWith("CheckoutWalkProductRecommendationsResponse")
)
data class CheckoutWalkProductRecommendationsResponseModel(
    val data: Data
) : BaseResponseModel() {

    data class Data(
        val recommendationSets: ArrayList<ProductRecommendationBO>?,
        val checkoutWalkHeaderText: String?
    )
}
