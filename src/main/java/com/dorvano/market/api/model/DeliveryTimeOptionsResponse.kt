/*
 * Holds a nullable list of delivery time options that can be passed as a Parcelable.
 */
package com.dorvano.market.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryTimeOptionsResponse(
    val deliveryTimeOptions: List<DeliveryTimeOptionResponse>? = null
) : Parcelable {
}
