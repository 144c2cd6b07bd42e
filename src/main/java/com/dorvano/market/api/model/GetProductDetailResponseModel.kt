/*
 * Gson maps a product detail reply onto these classes: the "data" key holds one product and its
 * action button config.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.MarketProductActionButtonConfigBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.google.gson.annotations.SerializedName

data class GetProductDetailResponseModel(

    @SerializedName("data")
    val data: Data

) : BaseResponseModel() {

    /**
     * Gson fills these non-null fields by reflection, so a key missing from the reply leaves its
     * field null.
     */
    data class Data(
        @SerializedName("product")
        val product: MarketProductBO,
        @SerializedName("actionButtonConfig")
        val actionButtonConfig: MarketProductActionButtonConfigBO
    )
}
