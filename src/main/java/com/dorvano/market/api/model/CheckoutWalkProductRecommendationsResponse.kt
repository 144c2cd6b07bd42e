/*
 * Response body carrying nullable recommendation sets and checkout walk header text, usable
 * wherever a ResponseModel is expected.
 */
package com.dorvano.market.api.model

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.core.domain.model.business.ProductRecommendationBO

data class CheckoutWalkProductRecommendationsResponse(
    val recommendationSets: ArrayList<ProductRecommendationBO>?,
    val checkoutWalkHeaderText: String?
) : ResponseModel
