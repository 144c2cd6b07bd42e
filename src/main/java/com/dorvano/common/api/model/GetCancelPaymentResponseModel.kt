/*
 * Gson model whose "data" JSON object carries a single "success" boolean, which callers read
 * through the nested Data class as isSuccess.
 */
package com.dorvano.common.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class GetCancelPaymentResponseModel(
    @SerializedName("data") val data: Data
) : BaseResponseModel() {
    data class Data(
        @SerializedName("success") val isSuccess: Boolean
    )
}
