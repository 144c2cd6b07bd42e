/*
 * Wraps an optional BasketResponse, with its JSON key named explicitly through Gson's
 * SerializedName.
 */
package com.dorvano.core.domain.model.basket.response

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class CurrentBasketDetailResponse(
    @SerializedName("basket")
    var basket: BasketResponse? = null
) : BaseResponseModel()
