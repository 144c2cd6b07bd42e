package com.dorvano.market.api.model

/**
 * Holds only the courier tip shown for display and does not extend BaseResponseModel.
 */
data class GetCourierTipDisplayResponseModel(
    val courierTip: CourierTipResponseModel
)
