/*
 * Response model whose data nests a basket together with brandId and vendorId, every field
 * nullable and null by default.
 */
package com.dorvano.getirwater.network.model.response

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirwater.network.model.WaterBasketData

class WaterRepeatLastOrderResponse : BaseResponseModel() {
    var data: WaterRepeatLastOrderData? = null

    /**
     * Declared inner, so each instance belongs to an enclosing WaterRepeatLastOrderResponse.
     */
    inner class WaterRepeatLastOrderData {
        var basketResponse: WaterBasketData? = null
        var brandId: String? = null
        var vendorId: String? = null
    }
}
