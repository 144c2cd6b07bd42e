/*
 * Wraps a BasketProductResponse read from the JSON key basket for Gson.
 */
package com.dorvano.core.domain.model.basket.response

import com.google.gson.annotations.SerializedName

data class BulkDataResponse(
    @SerializedName("basket")
    var basket: BasketProductResponse? = null,
)
