/*
 * Gson model of a package offer, with name, description, price and discount price all as nullable
 * strings.
 */
package com.dorvano.moov.vehiclesandprices.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class PackageResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("discountPrice")
    val discountPrice: String?
)
