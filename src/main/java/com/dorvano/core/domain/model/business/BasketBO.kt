/*
 * Describes a basket: products, status, owner, totals and struck totals as numbers and display
 * text, and a substitution note. SerializedName fixes each Gson JSON key, so renaming a property
 * keeps the wire format; only id has no default.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BasketBO(
    @SerializedName("id")
    var id: String,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("clientId")
    var clientId: String? = null,
    @SerializedName("products")
    var products: ArrayList<ProductBO>? = null,
    @SerializedName("totalPrice")
    var totalPrice: Double? = null,
    @SerializedName("totalPriceText")
    var totalPriceText: String? = null,
    @SerializedName("struckTotalPrice")
    var struckTotalPrice: Double? = null,
    @SerializedName("struckTotalPriceText")
    var struckTotalPriceText: String? = null,
    @SerializedName("substitutedOutOfStockItemsText")
    var substitutedOutOfStockItemsText: String? = null,
) : Parcelable
