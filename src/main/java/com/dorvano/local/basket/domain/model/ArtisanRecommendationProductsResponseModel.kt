/*
 * Gson-mapped response body whose "data" object holds recommended products and a transactionId.
 * Data itself and both of its fields stay null when the JSON leaves them out, so readers must
 * null-check each level.
 */
package com.dorvano.local.basket.domain.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.local.common.model.product.ArtisanProductBO
import com.google.gson.annotations.SerializedName

class ArtisanRecommendationProductsResponseModel : BaseResponseModel() {

    @SerializedName("data")
    var data: Data? = null

    inner class Data {

        @SerializedName("products")
        var products: List<ArtisanProductBO>? = null

        @SerializedName("transactionId")
        var transactionId: String? = null
    }

}
