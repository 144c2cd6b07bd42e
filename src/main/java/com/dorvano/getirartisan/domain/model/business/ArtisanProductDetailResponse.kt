/*
 * Gson-mapped response model carrying a product under JSON key "product" and a dashboard item
 * under "shop"; either may be null.
 */
package com.dorvano.getirartisan.domain.model.business

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.local.common.model.product.ArtisanProductBO
import com.google.gson.annotations.SerializedName

data class ArtisanProductDetailResponse(
    @SerializedName("product") var artisanProduct: ArtisanProductBO?,
    @SerializedName("shop") var shop: ArtisanDashboardItemBO?
) : ResponseModel
