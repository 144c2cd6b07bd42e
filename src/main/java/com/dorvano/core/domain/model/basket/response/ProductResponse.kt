/*
 * Holds one basket product read by Gson from JSON, with keys matching the property names; id and
 * badgeInfo must be present, while amount and amountText may be missing.
 */
package com.dorvano.core.domain.model.basket.response

import com.dorvano.core.domain.model.business.DiscountBadgeInfoBO
import com.google.gson.annotations.SerializedName

data class ProductResponse(
    @SerializedName("amount")
    var amount: Int? = null,
    @SerializedName("amountText")
    var amountText: String? = null,
    @SerializedName("id")
    val id: String,
    @SerializedName("badgeInfo")
    var badgeInfo: DiscountBadgeInfoBO
)
