/*
 * Gson response model for a deeplink lookup, returning its name, the filter queries it applies,
 * and two source fields. Any of them may be null when the key is absent.
 */
package com.dorvano.getirfood.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.getirfood.domain.model.business.FoodQuery
import com.dorvano.getirfood.domain.model.business.Source
import com.google.gson.annotations.SerializedName

class GetFilteredRestaurantByDeeplinkResponseModel : BaseResponseModel() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("deeplinkName")
        var deeplinkName: String? = null

        /**
         * Each FoodQuery is one filter, deserialized from the filters array.
         */
        @SerializedName("filters")
        var filters: ArrayList<FoodQuery>? = null

        /**
         * Raw string under deeplinkSource, kept apart from the structured source object below.
         */
        @SerializedName("deeplinkSource")
        var deeplinkSource: String? = null

        @SerializedName("source")
        var source: Source? = null
    }
}
