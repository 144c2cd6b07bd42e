/*
 * Holds one side of a basket diff; warehouseId defaults to null and is set only for the
 * destination.
 */
package com.dorvano.market.data.remote.datasource.basketdiff

import com.google.gson.annotations.SerializedName

data class BasketDiffInfo(
    @SerializedName("addressId")
    val addressId: String,
    @SerializedName("domainType")
    val domainType: Int,
    @SerializedName("warehouseId")
    val warehouseId: String? = null
)
