/*
 * Wraps the order returned by a cancel call in a nested data object; SerializedName fixes the JSON
 * keys, so renaming properties keeps the wire format.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.google.gson.annotations.SerializedName

data class CancelOrderResponse(
        @SerializedName("data")
        val data: Data? = null
) : BaseResponseModel() {

    data class Data(
            @SerializedName("order")
            val order: GetirMergeOrderBO? = null
    )
}
