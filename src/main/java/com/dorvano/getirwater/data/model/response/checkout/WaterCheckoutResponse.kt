/*
 * Wraps the checkout payload in the shared base response; data is nullable.
 */
package com.dorvano.getirwater.data.model.response.checkout

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirwater.data.model.checkout.data.CheckoutData

class WaterCheckoutResponse(val data: CheckoutData?) : BaseResponseModel()
