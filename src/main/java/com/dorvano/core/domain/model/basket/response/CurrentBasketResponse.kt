/*
 * Pairs an optional BasketBO with an optional integer age restriction, each mapped from its JSON
 * key through SerializedName.
 */
package com.dorvano.core.domain.model.basket.response

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.BasketBO
import com.google.gson.annotations.SerializedName

data class CurrentBasketResponse(
    @SerializedName("basket")
    var basket: BasketBO? = null,
    @SerializedName("ageRestriction")
    var ageRestriction: Int? = null

) : BaseResponseModel()
