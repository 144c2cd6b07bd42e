/*
 * Gson response model where the data key holds the rating chips directly as a list.
 */
package com.dorvano.getirfood.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.getirfood.domain.model.business.FoodRateChipsBO
import com.google.gson.annotations.SerializedName

class GetFoodRateChipsResponseModel : BaseResponseModel() {
    /**
     * Property name differs from the JSON key data; no wrapper object sits between them.
     */
    @SerializedName("data")
    var chipsResponseModel: List<FoodRateChipsBO>? = null
}
