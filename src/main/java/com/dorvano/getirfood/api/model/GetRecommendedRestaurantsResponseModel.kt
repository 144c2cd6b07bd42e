/*
 * Gson response model exposing recommended restaurant banners as its data payload.
 */
package com.dorvano.getirfood.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.getirfood.domain.model.business.RecommendedRestaurantBannersBO
import com.google.gson.annotations.SerializedName

class GetRecommendedRestaurantsResponseModel : BaseResponseModel() {
    @SerializedName("data")
    var data: RecommendedRestaurantBannersBO? = null
        /**
         * Only code inside this class can assign it, so outside callers can just read the parsed
         * value.
         */
        private set
}
