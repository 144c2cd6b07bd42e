/*
 * Pairs a nullable checkout payload with the fields of the shared base response.
 */
package com.dorvano.getirwater.network.model.checkout.response

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirwater.network.model.checkout.data.CheckoutData

class WaterCheckoutResponse(
    val data: CheckoutData?
) : BaseResponseModel()
