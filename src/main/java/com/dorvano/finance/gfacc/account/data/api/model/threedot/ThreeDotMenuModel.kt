/*
 * Moshi model for the menu body: product title and number, an edit-title button, a deeplink, and
 * two ThreeDotButtonResponse lists, one for the menu and one for the submenu.
 */
package com.dorvano.finance.gfacc.account.data.api.model.threedot

import com.dorvano.finance.gfacc.account.data.api.model.common.ButtonResponse
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both lists default to null, not to an empty list, so a missing list and an empty one stay
 * distinct.
 */
@JsonClass(generateAdapter = true)
data class ThreeDotMenuModel(
    @Json(name = "productTitle") val productTitle: String? = null,
    @Json(name = "productNumber") val productNumber: String? = null,
    @Json(name = "editProductTitleButton") val editProductTitleButton: ButtonResponse? = null,
    @Json(name = "threeDotMenuList") val threeDotMenuList: List<ThreeDotButtonResponse>? = null,
    @Json(name = "deeplink") val deeplink: Deeplink? = null,
    @Json(name = "subMenuButtonList") val subMenuButtonList: List<ThreeDotButtonResponse>? = null
)
