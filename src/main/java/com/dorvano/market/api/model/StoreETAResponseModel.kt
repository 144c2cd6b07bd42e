/*
 * Parses a store's delivery-time response: a single data payload, alongside the shared base
 * response fields, carrying an estimated delivery duration, slot-based delivery info and animation
 * durations, each nullable.
 */
package com.dorvano.market.api.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class StoreETAResponseModel(
    val data: Data,
): BaseResponseModel() {
    /**
     * The slotBasedDelivery property is read from the "deliveryOptions" key, so the property can
     * be renamed freely but editing the annotation changes which JSON key it parses.
     */
    @StabilityInferred(parameters = 0)
    data class Data(
        @SerializedName("estimatedDeliveryDuration") val estimatedDeliveryDuration: DeliveryDurationBO? = null,
        @SerializedName("deliveryOptions") val slotBasedDelivery: SlotBasedDeliveryAddressBarInfoResponse?,
        @SerializedName("animationDurations") val animationDurations: AnimationDurationsResponse?,
    )
}
