/*
 * Wraps the success payload under the JSON key data, with no default value, and extends
 * BaseResponseModel.
 */
package com.dorvano.core.feature.ordersuccess.model.business

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class OrderSuccessResponse(
    @SerializedName("data")
    val data: OrderSuccessResponseData
) : BaseResponseModel()
