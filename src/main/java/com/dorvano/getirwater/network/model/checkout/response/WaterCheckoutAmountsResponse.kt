/*
 * Wraps the checkout amounts payload in the shared base response, and the data may be null.
 */
package com.dorvano.getirwater.network.model.checkout.response

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirwater.network.model.checkout.data.CheckoutAmountsData

class WaterCheckoutAmountsResponse(
    val data: CheckoutAmountsData?
) : BaseResponseModel()
