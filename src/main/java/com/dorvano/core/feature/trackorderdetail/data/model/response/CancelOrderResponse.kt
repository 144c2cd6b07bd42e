/*
 * Cancel-order envelope whose data is typed Any, so Gson fills it with generic maps, lists or
 * primitives.
 */
package com.dorvano.core.feature.trackorderdetail.data.model.response

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class CancelOrderResponse(
    @SerializedName("data")
    val data: Any?
): BaseResponseModel()
