/*
 * Carries the basket from a bulk update reply under the JSON key basket, and is typed as a
 * ResponseModel.
 */
package com.dorvano.core.domain.model.basket.response

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

data class BulkUpdateProductResponse(
    @SerializedName("basket")
    var basket: BasketProductResponse? = null
) : ResponseModel
