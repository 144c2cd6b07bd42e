/*
 * Gson reads a response whose "data" object carries a transaction id and the recommended products.
 */
package com.dorvano.getirartisan.api.model

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirartisan.domain.model.business.ArtisanProductBO
import com.google.gson.annotations.SerializedName

class ArtisanRecommendationProductsResponseModel : BaseResponseModel() {

    @SerializedName("data")
    var data: Data? = null

    /**
     * Inner class, so each Data keeps a reference to its outer response; both fields stay null
     * when the JSON lacks them.
     */
    inner class Data {
        @SerializedName("transactionId")
        var transactionId: String? = null

        @SerializedName("products")
        var products: List<ArtisanProductBO>? = null
    }
}
