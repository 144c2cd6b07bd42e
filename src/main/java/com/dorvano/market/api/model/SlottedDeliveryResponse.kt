/*
 * Describes the slotted delivery reply from the API: texts, delivery time options, button labels,
 * address bar info and animation timings, each optional and null by default.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

/**
 * Unannotated properties use their own names as JSON keys, while the JSON key deliveryOptionsInfo
 * fills slotBasedDeliveryAddressBarInfoResponse.
 */
data class SlottedDeliveryResponse(
    val title: String? = null,
    val description: String? = null,
    val deliveryTimeOptions: List<SlottedDeliveryTimeOptionsResponse>? = null,
    val buttonTitle: String? = null,
    @SerializedName("deliveryOptionsInfo") val slotBasedDeliveryAddressBarInfoResponse: SlotBasedDeliveryAddressBarInfoResponse? = null,
    @SerializedName("animationDurations") val animationDurations: AnimationDurationsResponse? = null,
    val positiveButtonTitle: String? = null,
    val negativeButtonTitle: String? = null,
) : BaseResponseModel()
