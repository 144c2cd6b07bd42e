/*
 * Describes one basket read from JSON: the "id" key is stored as basketId, alongside expanded
 * state, header title and products, all nullable.
 */
package com.dorvano.core.feature.ordersuccess.model.business

import com.google.gson.annotations.SerializedName

data class Basket(
    @SerializedName("id") val basketId: String? = null,
    @SerializedName("isExpanded") val isExpanded: Boolean? = null,
    @SerializedName("headerTitle") val headerTitle: String? = null,
    @SerializedName("products") val products: List<Product>? = null
)
