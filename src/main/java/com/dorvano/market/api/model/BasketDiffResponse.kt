/*
 * Carries a product list plus bottom-sheet layout metadata read from the JSON key "meta".
 */
package com.dorvano.market.api.model

import com.dorvano.core.domain.model.business.MarketProductBO
import com.google.gson.annotations.SerializedName

/**
 * products has no SerializedName, so Gson maps it by its field name.
 */
data class BasketDiffResponse(
    val products: List<MarketProductBO>? = null,
    @SerializedName("meta")
    val meta: BottomSheetLayoutParams? = null
)
