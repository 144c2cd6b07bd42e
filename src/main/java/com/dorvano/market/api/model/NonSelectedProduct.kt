/*
 * Models an unselected product by a required id, with an optional order and substitute list. Gson
 * maps each field by its serialized name.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

data class NonSelectedProduct(
    @SerializedName("id") val id: String,
    @SerializedName("order") val order: Int? = null,
    @SerializedName("substituteProducts") val substituteProducts: List<SubstituteProduct>? = null,
)
