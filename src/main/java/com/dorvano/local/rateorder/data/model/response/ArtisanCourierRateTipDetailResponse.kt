/*
 * Every field may be null; Gson reads the JSON key courierTip into the property tipSection, typed
 * as CourierTipBO.
 */
package com.dorvano.local.rateorder.data.model.response

import com.dorvano.core.domain.model.business.CourierTipBO
import com.google.gson.annotations.SerializedName

data class ArtisanCourierRateTipDetailResponse(
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("paymentMultiplier")
    val paymentMultiplier: Double?,
    @SerializedName("courierTip")
    val tipSection: CourierTipBO?
)
