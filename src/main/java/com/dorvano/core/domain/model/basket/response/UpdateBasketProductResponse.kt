/*
 * Holds a basket reply that Gson fills from the top-level "basket" and "ageRestriction" keys, each
 * left null when absent.
 */
package com.dorvano.core.domain.model.basket.response

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.BasketBO
import com.google.gson.annotations.SerializedName

data class UpdateBasketProductResponse(
        @SerializedName("basket") var basket: BasketBO? = null,
        @SerializedName("ageRestriction") var ageRestriction: Int? = null
) : BaseResponseModel()
