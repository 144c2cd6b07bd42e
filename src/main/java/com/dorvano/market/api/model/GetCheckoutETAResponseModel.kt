/*
 * Holds the checkout delivery time response, made of an estimated duration, delivery options,
 * animation durations and an ETA config, each of them nullable.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.EtaConfigBO
import com.google.gson.annotations.SerializedName

data class GetCheckoutETAResponseModel(
    @SerializedName("estimatedDeliveryDuration")
    val estimatedDeliveryDuration: DeliveryDurationBO? = null,
    @SerializedName("deliveryOptions")
    val slotBasedDelivery: SlotBasedDeliveryAddressBarInfoResponse?,
    @SerializedName("animationDurations")
    val animationDurations: AnimationDurationsResponse?,
    @SerializedName("config")
    val config: EtaConfigBO? = null
) : BaseResponseModel()
