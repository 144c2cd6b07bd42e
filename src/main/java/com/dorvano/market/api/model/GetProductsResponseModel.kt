/*
 * Gson maps a product list reply onto these classes, with "data" wrapping a "products" array.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.MarketProductBO
import com.google.gson.annotations.SerializedName

data class GetProductsResponseModel(

    @SerializedName("data")
    val data: Data

) : BaseResponseModel() {

    /**
     * The list keeps the array's order, and an empty array gives an empty list.
     */
    data class Data(
        @SerializedName("products")
        val products: ArrayList<MarketProductBO>
    )
}
