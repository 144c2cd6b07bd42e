/*
 * Recommended products response pairing the product list with the transaction id and model name
 * returned with it, all nullable.
 */
package com.dorvano.market.api.model

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.core.domain.model.business.MarketProductBO

data class RecommendedProductsResponse(
    val products: List<MarketProductBO>?,
    val transactionId: String?,
    val modelName: String?
) : ResponseModel
