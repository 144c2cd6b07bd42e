/*
 * Maps the reply to setting a product's favorite status as nested Gson classes that follow the
 * JSON layout data, then favorite.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.MarketProductBO
import com.google.gson.annotations.SerializedName

data class SetProductFavoriteStatusResponseModel(
    @SerializedName("data") val data: Data,
) : BaseResponseModel() {

    data class Data(
        @SerializedName("favorite") val favorite: Favorite,
    )

    /**
     * Holds the favorite's id and the product itself as the domain MarketProductBO, with no
     * separate API model.
     */
    data class Favorite(
        @SerializedName("id") val id: String,
        @SerializedName("product") val product: MarketProductBO,
    )
}
