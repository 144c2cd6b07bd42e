/*
 * Promo response holding nullable category and promo lists read from the categories and promos
 * JSON keys.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class PromoVersePromoResponse(
    @SerializedName("categories")
    val categories: List<ApiCategory>?,
    @SerializedName("promos")
    val promos: List<ApiPromo>?
) : BaseResponseModel()
