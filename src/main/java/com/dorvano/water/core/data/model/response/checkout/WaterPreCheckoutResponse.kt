/*
 * Pairs BaseResponseModel with a nullable PreCheckoutData payload and, unlike the other checkout
 * responses here, does not implement ResponseModel.
 */
package com.dorvano.water.core.data.model.response.checkout

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.water.core.data.model.checkout.PreCheckoutData

data class WaterPreCheckoutResponse(
    val data: PreCheckoutData?
) : BaseResponseModel()
