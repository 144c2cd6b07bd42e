/*
 * Gson-mapped promo styling: a nullable colour string and a nullable component type.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

data class ApiPromoStyle(
    @SerializedName("primaryColor")
    val primaryColor: String?,
    @SerializedName("componentType")
    val componentType: String?
)
