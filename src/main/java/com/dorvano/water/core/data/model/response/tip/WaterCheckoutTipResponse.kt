/*
 * Wraps a nullable CheckoutTipData payload in the shared base response and also types the wrapper
 * as a ResponseModel.
 */
package com.dorvano.water.core.data.model.response.tip

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.water.core.data.model.tip.CheckoutTipData

data class WaterCheckoutTipResponse(
        val data: CheckoutTipData?
) : BaseResponseModel(), ResponseModel
