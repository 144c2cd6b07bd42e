/*
 * Gson body for a basket move; all three fields are non-null, so each is always present in the
 * request.
 */
package com.dorvano.market.data.remote.datasource.basketdiff

import com.google.gson.annotations.SerializedName

data class MoveBasketRequestModel(
    @SerializedName("products")
    val products: List<MoveBasketProduct>,
    @SerializedName("warehouseId")
    val warehouseId: String,
    @SerializedName("addressId")
    val addressId: String
)
