/*
 * Request body that asks for the stock of several products in one call, along with the client's
 * locale and a promo badge flag.
 */
package com.dorvano.core.domain.model.basket.request

import com.google.gson.annotations.SerializedName

/**
 * A new instance already has an empty ClientRequest and an empty product list, while the badge
 * flag stays null until it is set.
 */
data class CheckMultipleProductStockRequest(
    @SerializedName("client")
    var clientRequest: ClientRequest? = ClientRequest(),
    @SerializedName("isPromoBadgeEnabled")
    var isPromoBadgeEnabled: Boolean? = null,
    @SerializedName("products")
    var products: List<ProductsRequest> = arrayListOf()
)
