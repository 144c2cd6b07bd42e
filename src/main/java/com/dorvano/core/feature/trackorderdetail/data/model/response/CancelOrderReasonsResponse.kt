/*
 * Envelope that wraps CancelOrderReasons under the JSON key data and inherits the shared response
 * fields from BaseResponseModel.
 */
package com.dorvano.core.feature.trackorderdetail.data.model.response

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class CancelOrderReasonsResponse(
    @SerializedName("data")
    val data: CancelOrderReasons?
): BaseResponseModel()
