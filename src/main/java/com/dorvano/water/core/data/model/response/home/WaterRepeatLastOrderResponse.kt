/*
 * Wraps a repeat-last-order result: BaseResponseModel plus an optional brand id, vendor id and
 * basket, read from the "data" key by property name.
 */
package com.dorvano.water.core.data.model.response.home

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.water.core.data.model.basket.WaterBasketData

class WaterRepeatLastOrderResponse : BaseResponseModel() {
    var data: WaterRepeatLastOrderData? = null

    data class WaterRepeatLastOrderData(
        var brandId: String? = null,
        var vendorId: String? = null,
        var basketResponse: WaterBasketData? = null
    )
}
