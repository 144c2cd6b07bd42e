/*
 * Moshi maps the detail header JSON onto this model, which reuses the main dashboard response
 * types for its amounts, product info, offer and menu, plus a plain product name.
 */
package com.dorvano.finance.gfbnpl.data.api.model.detail

import com.squareup.moshi.Json

/**
 * All fields are nullable and default to null.
 */
data class DetailHeaderResponse(
    @Json(name = "amountItem") val amountItem: MainDashboardAmountItemResponse? = null,
    @Json(name = "subAmountItem") val subAmountItem: MainDashboardAmountItemResponse? = null,
    @Json(name = "leftProductInfoItem") val leftProductInfoItem: MainDashboardProductInfoResponse? = null,
    @Json(name = "rightProductInfoItem") val rightProductInfoItem: MainDashboardProductInfoResponse? = null,
    @Json(name = "productName") val productName: String? = null,
    @Json(name = "productOfferItem") val productOfferItem: MainDashboardProductOfferItemResponse? = null,
    @Json(name = "threeDotMenu") val threeDotMenu: MainDashboardThreeDotMenuModelResponse? = null
)
