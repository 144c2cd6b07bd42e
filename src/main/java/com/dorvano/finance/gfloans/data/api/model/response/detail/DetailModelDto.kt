/*
 * Groups one product's detail data read from JSON: a main and a secondary amount, product info for
 * left and right positions, a name, an offer and a three-dot menu, reusing the dashboard response
 * types.
 */
package com.dorvano.finance.gfloans.data.api.model.response.detail

import com.squareup.moshi.Json

/**
 * All seven properties are nullable and default to null.
 */
data class DetailModelDto(
    @Json(name = "amountItem")
    val amountItem: MainDashboardAmountItemResponse? = null,
    @Json(name = "subAmountItem")
    val subAmountItem: MainDashboardAmountItemResponse? = null,
    @Json(name = "leftProductInfoItem")
    val leftProductInfoItem: MainDashboardProductInfoResponse? = null,
    @Json(name = "rightProductInfoItem")
    val rightProductInfoItem: MainDashboardProductInfoResponse? = null,
    @Json(name = "productName")
    val productName: String? = null,
    @Json(name = "productOfferItem")
    val productOfferItem: MainDashboardProductOfferItemResponse? = null,
    @Json(name = "threeDotMenu")
    val threeDotMenu: MainDashboardThreeDotMenuModelResponse? = null
)
