/*
 * Holds the delivery options, selected delivery type and title read by Gson.
 */
package com.dorvano.getirwater.data.model.checkout.data

import com.dorvano.getirwater.domain.model.checkout.business.DeliveryOptionBO
import com.google.gson.annotations.SerializedName

class DeliveryTypesData(
    @SerializedName("deliveryOptions")
    private val _deliveryOptions: List<DeliveryOptionBO>?,
    val selectedDeliveryType: Int?,
    val title: String?
) {
    /**
     * A null or missing options list reads as empty, and each read returns a new copy.
     */
    val deliveryOptions get() = _deliveryOptions?.toList() ?: emptyList()
}
