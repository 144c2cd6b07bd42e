/*
 * Request body that sends the selected and non-selected product lists together with a warehouse id
 * and an address id.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

/**
 * All four fields are non-null, so callers must pass both lists, even empty ones.
 */
data class AddProductsRequestModel(
    @SerializedName("selectedProducts")
    val selectedProducts: List<SelectedProduct>,
    @SerializedName("nonSelectedProducts")
    val nonSelectedProducts: List<NonSelectedProduct>,
    @SerializedName("warehouseId")
    val warehouseId: String,
    @SerializedName("addressId")
    val addressId: String
)
