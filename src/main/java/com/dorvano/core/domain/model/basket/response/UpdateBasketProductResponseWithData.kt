/*
 * Reads basket and ageRestriction nested under a "data" object rather than at the top level;
 * "data" is matched by its property name.
 */
package com.dorvano.core.domain.model.basket.response

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.BasketBO
import com.google.gson.annotations.SerializedName

data class UpdateBasketProductResponseWithData(
        var data: Data? = null
) : BaseResponseModel() {
    /**
     * Both fields default to null when Gson finds no matching key.
     */
    data class Data(
            @SerializedName("basket") var basket: BasketBO? = null,
            @SerializedName("ageRestriction") var ageRestriction: Int? = null
    ) {
        // Keeps the outer class name in the textual form
        override fun toString(): String =
                "UpdateBasketProductResponseWithData(basket=$basket, ageRestriction=$ageRestriction)"
    }
}
