/*
 * Gson response model for a basket amount update: the body's "data" object holds the updated food
 * order, the minimum basket bar data and event fields, and each of these may be missing.
 */
package com.dorvano.getirfood.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.google.gson.annotations.SerializedName

class UpdateBasketAmountsResponseModel : BaseResponseModel() {
    /**
     * Stays null when the body has no "data" key, so callers check it before reading the order.
     */
    @SerializedName("data")
    var data: Data? = null

    data class Data(
            @SerializedName("foodOrder")
            val foodOrder: FoodOrderBO? = null,
            @SerializedName("minBasketBarData")
            val minBasketBarData: MinBasketBarData? = null,
            @SerializedName("eventFields")
            val eventFields: EventFieldsResponse? = null
    )
}
