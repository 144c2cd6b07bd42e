/*
 * Wraps the order-detail payload under the JSON key "data", adding whatever fields
 * BaseResponseModel declares.
 */
package com.dorvano.core.feature.trackorderdetail.data.model.response

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class ActiveOrdersDetailResponse(
    @SerializedName("data") val data: ActiveOrdersDetailData?
) : BaseResponseModel()
