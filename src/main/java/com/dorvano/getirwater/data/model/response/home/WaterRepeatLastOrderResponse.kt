/*
 * Holds the repeat-last-order result, a brand id, a vendor id and the rebuilt basket, all nullable
 * inside a nullable data.
 */
package com.dorvano.getirwater.data.model.response.home

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirwater.data.model.basket.WaterBasketData

class WaterRepeatLastOrderResponse : BaseResponseModel() {
    var data: WaterRepeatLastOrderData? = null

    data class WaterRepeatLastOrderData(
        var brandId: String? = null,
        var vendorId: String? = null,
        var basketResponse: WaterBasketData? = null
    )
}
