/*
 * Response shape for precheckout: the base response plus a data field that may be null.
 */
package com.dorvano.getirwater.network.model.checkout.response

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirwater.network.model.checkout.data.PrecheckoutData

class WaterPrecheckoutResponse(
    val data: PrecheckoutData?
) : BaseResponseModel()
