/*
 * One product line for a basket move: its id and amount.
 */
package com.dorvano.market.data.remote.datasource.basketdiff

import com.google.gson.annotations.SerializedName

data class MoveBasketProduct(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("id")
    val id: String
)
