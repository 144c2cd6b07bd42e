/*
 * Adds a total amount, its text form and a product list to BaseResponseModel's fields.
 */
package com.dorvano.core.domain.model.basket.response

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class CheckMultipleStockResponse(
    val totalAmount: Double? = 0.0,
    val totalAmountText: String? = null,
    val products: List<MultipleProductsResponse>?
) : BaseResponseModel()
