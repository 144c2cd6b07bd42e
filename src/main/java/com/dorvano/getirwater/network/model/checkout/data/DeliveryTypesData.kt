/*
 * Holds parsed delivery-type choices with a title and a selected type code. The options getter
 * returns a copy, or an empty list when the field is absent.
 */
package com.dorvano.getirwater.network.model.checkout.data

import com.dorvano.getirwater.domain.model.checkout.business.DeliveryOptionBO
import com.google.gson.annotations.SerializedName

class DeliveryTypesData(

    @SerializedName("deliveryOptions")
    private val _deliveryOptions: List<DeliveryOptionBO>?,
    val selectedDeliveryType: Int?,
    val title: String?

) {

    val deliveryOptions get() = _deliveryOptions?.toList().orEmpty()

}
