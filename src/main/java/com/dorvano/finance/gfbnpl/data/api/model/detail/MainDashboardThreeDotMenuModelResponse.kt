/*
 * Maps the JSON for a product's three-dot menu on the main dashboard, including title, number,
 * card state and image, a deeplink, and two lists of buttons.
 */
package com.dorvano.finance.gfbnpl.data.api.model.detail

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * Each JSON key maps to a nullable property with no default, so callers must handle null for every
 * field.
 */
data class MainDashboardThreeDotMenuModelResponse(
    @Json(name = "productTitle") val productTitle: String?,
    @Json(name = "productNumber") val productNumber: String?,
    @Json(name = "isCardConnected") val isCardConnected: Boolean?,
    @Json(name = "editProductTitleButton") val editProductTitleButton: MainDashboardButtonModelResponse?,
    @Json(name = "threeDotMenuList") val threeDotMenuList: List<MainDashboardButtonModelResponse>?,
    @Json(name = "cardImageUrl") val cardImageUrl: String?,
    @Json(name = "deeplink") val deeplink: Deeplink?,
    @Json(name = "subMenuButtonList") val subMenuButtonList: List<MainDashboardButtonModelResponse>?
)
