/*
 * Describes a category products response: Gson fills it by the SerializedName keys, putting a
 * category along with optional filters, a tooltip and page config under a nested data object.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.FilterPageConfigBO
import com.dorvano.core.domain.model.business.FilterTooltipBO
import com.dorvano.core.domain.model.business.MarketCategoryBO
import com.dorvano.core.domain.model.business.MarketFilterBO
import com.google.gson.annotations.SerializedName

data class GetCategoryProductsResponseModel(
    @SerializedName("data") val data: Data
) : BaseResponseModel() {

    /**
     * Only category lacks a default, so Kotlin code must pass it, while filters, tooltip and
     * pageConfig fall back to null when left out.
     */
    data class Data(
        @SerializedName("category") val category: MarketCategoryBO,
        @SerializedName("filters") val filters: List<MarketFilterBO>? = null,
        @SerializedName("tooltip") val filterTooltip: FilterTooltipBO? = null,
        @SerializedName("pageConfig") val filterPageConfig: FilterPageConfigBO? = null
    )
}
