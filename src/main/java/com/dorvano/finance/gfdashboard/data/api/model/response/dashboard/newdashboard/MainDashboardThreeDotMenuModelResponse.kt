/*
 * Models the three-dot menu for one product, parsed from JSON. It holds a title, a number, a card
 * connection flag, a card image, a deeplink, an edit-title button, and two button lists built from
 * MainDashboardButtonModelResponse. No constructor parameter has a default, but all are nullable,
 * so callers must check every getter for null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

@StabilityInferred(parameters = 0)
data class MainDashboardThreeDotMenuModelResponse(
    @Json(name = "productTitle")
    private val productTitle: String?,
    @Json(name = "productNumber")
    private val productNumber: String?,
    @Json(name = "isCardConnected")
    private val isCardConnected: Boolean?,
    @Json(name = "editProductTitleButton")
    private val editProductTitleButton: MainDashboardButtonModelResponse?,
    @Json(name = "threeDotMenuList")
    private val threeDotMenuList: List<MainDashboardButtonModelResponse>?,
    @Json(name = "cardImageUrl")
    private val cardImageUrl: String?,
    @Json(name = "deeplink")
    private val deeplink: Deeplink?,
    @Json(name = "subMenuButtonList")
    private val subMenuButtonList: List<MainDashboardButtonModelResponse>?
) {

    fun getProductTitleText(): String? = productTitle

    fun getProductNumberText(): String? = productNumber

    /**
     * Returns Boolean? rather than Boolean, so a null (missing flag) stays distinct from false and
     * callers must choose a fallback.
     */
    fun getCardConnected(): Boolean? = isCardConnected

    fun getEditButton(): MainDashboardButtonModelResponse? = editProductTitleButton

    fun getThreeDotMenuItems(): List<MainDashboardButtonModelResponse>? = threeDotMenuList

    fun getCardImage(): String? = cardImageUrl

    fun getDeeplinkLink(): Deeplink? = deeplink

    fun getSubMenuButtons(): List<MainDashboardButtonModelResponse>? = subMenuButtonList
}
