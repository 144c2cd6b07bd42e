/*
 * Holds a parsed scheduled-order response. Its options are exposed as a copied list and are never
 * null.
 */
package com.dorvano.getirwater.network.model.checkout

import com.dorvano.getirwater.domain.model.checkout.business.WaterScheduledOrderOptionBO
import com.google.gson.annotations.SerializedName

class WaterScheduledOrder(

    @SerializedName("options")
    private val _options: ArrayList<WaterScheduledOrderOptionBO>?,
    val timeIntervalValue: Int?,
    val title: String?,
    val timeToleranceText: String?

) {

    /**
     * A missing or null options array yields an empty list.
     */
    val options
        get() = _options?.toList().orEmpty()

}
