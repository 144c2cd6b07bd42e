/*
 * Moshi model for a product's three-dot menu: title, number, card-connected flag, card image URL
 * and a Deeplink, plus an edit-title button and a menu list that share
 * MainDashboardButtonModelResponse.
 */
package com.dorvano.finance.gfloans.data.api.model.response.detail

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * Unlike the other models here, no property has a default, so code that builds one must pass all
 * seven arguments, even as null.
 */
data class MainDashboardThreeDotMenuModelResponse(
    @Json(name = "productTitle") val productTitle: String?,
    @Json(name = "productNumber") val productNumber: String?,
    @Json(name = "isCardConnected") val isCardConnected: Boolean?,
    @Json(name = "editProductTitleButton") val editProductTitleButton: MainDashboardButtonModelResponse?,
    @Json(name = "threeDotMenuList") val threeDotMenuList: List<MainDashboardButtonModelResponse>?,
    @Json(name = "cardImageUrl") val cardImageUrl: String?,
    @Json(name = "deeplink") val deeplink: Deeplink?
)
