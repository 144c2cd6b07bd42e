/*
 * Wraps the basket advert response: Gson fills data with an id, a list of media items and the
 * metadata shared by them.
 */
package com.dorvano.getirfood.domain.model.business

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

class GetFoodBasketAdvertResponseModel : BaseResponseModel() {
    @SerializedName("data")
    var data: Data? = null

    inner class Data {
        @SerializedName("_id")
        var _id: String? = null

        @SerializedName("media")
        var media: ArrayList<GetFoodBasketAdvertBO>? = null

        @SerializedName("metadata")
        var metadata: GetFoodBasketAdvertMetadata? = null
            /**
             * Outside code can only read metadata, while Gson still assigns it by reflection
             * during parsing.
             */
            private set
    }
}
