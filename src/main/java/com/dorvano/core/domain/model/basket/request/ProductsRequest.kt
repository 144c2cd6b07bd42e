/*
 * Pairs a product id with a quantity under Gson keys; both may be null.
 */
package com.dorvano.core.domain.model.basket.request

import com.google.gson.annotations.SerializedName

data class ProductsRequest(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("quantity")
        var quantity: Int? = null
)
