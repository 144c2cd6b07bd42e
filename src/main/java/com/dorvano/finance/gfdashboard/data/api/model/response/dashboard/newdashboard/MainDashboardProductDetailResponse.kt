/*
 * Maps one dashboard product's JSON object onto Kotlin through Moshi, binding each property to the
 * key named in its @Json annotation. Every property is nullable and defaults to null. A key that
 * is missing from the payload therefore leaves that property null rather than failing
 * construction. Callers must null-check every field, the four lists included.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.MessageBoxResponse
import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse
import com.squareup.moshi.Json

/**
 * Two pairs of properties share a type: the left and right info items, and the amount and
 * sub-amount items. Only their JSON keys tell them apart. productVirtualCardInfo stays a plain
 * string rather than a nested object.
 */
data class MainDashboardProductDetailResponse(
    @Json(name = "deeplink")
    val deeplink: Deeplink? = null,
    @Json(name = "amountItem")
    val amountItem: MainDashboardAmountItemResponse? = null,
    @Json(name = "buttonList")
    val buttonList: List<MainDashboardButtonItemResponse>? = null,
    @Json(name = "leftProductInfoItem")
    val leftProductInfoItem: MainDashboardProductInfoResponse? = null,
    @Json(name = "productId")
    val productId: String? = null,
    @Json(name = "productImageItem")
    val productImageItem: MainDashboardProductImageItemResponse? = null,
    @Json(name = "productName")
    val productName: String? = null,
    @Json(name = "productNumber")
    val productNumber: String? = null,
    @Json(name = "productOfferItem")
    val productOfferItem: MainDashboardProductOfferItemResponse? = null,
    @Json(name = "productType")
    val productType: String? = null,
    @Json(name = "productVirtualCardInfo")
    val productVirtualCardInfo: String? = null,
    @Json(name = "rightProductInfoItem")
    val rightProductInfoItem: MainDashboardProductInfoResponse? = null,
    @Json(name = "subAmountItem")
    val subAmountItem: MainDashboardAmountItemResponse? = null,
    @Json(name = "threeDotMenu")
    val threeDotMenu: MainDashboardThreeDotMenuModelResponse? = null,
    @Json(name = "infoModels")
    val infoModels: List<GenericInfoModelResponse>? = null,
    @Json(name = "messageBoxes")
    val messageBoxes: List<MessageBoxResponse>? = null,
    @Json(name = "eventItems")
    val eventItems: List<MainDashboardEventResponse>? = null
)
