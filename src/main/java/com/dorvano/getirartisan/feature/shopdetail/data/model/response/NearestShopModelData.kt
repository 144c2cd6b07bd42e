/*
 * Holds the single shop object read from the JSON key "shop", null when that key is missing.
 */
package com.dorvano.getirartisan.feature.shopdetail.data.model.response

import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.google.gson.annotations.SerializedName

data class NearestShopModelData(
    @SerializedName("shop")
    var shop: ArtisanDashboardItemBO? = null
)
