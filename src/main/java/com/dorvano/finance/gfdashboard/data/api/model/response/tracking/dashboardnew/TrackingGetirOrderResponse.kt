/*
 * Holds the tracking payload for one order, decoded from JSON by Moshi, with each property bound
 * through @Json to the key of the same name. It groups the delivery address, courier details and
 * history, product, order status, estimation, info messages, refresh time, vendor id and a
 * delivered deeplink. The class stores values only and does not transform them.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.tracking.dashboardnew

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.tracking.dashboard.TrackingAddressResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.tracking.dashboard.TrackingCourierDeliveryHistoryResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.tracking.dashboard.TrackingCourierPersonInfoResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.tracking.dashboard.TrackingProductInfoResponse
import com.squareup.moshi.Json

/**
 * Every property is nullable and has no default, so any field can come back null and callers must
 * check each one before use. courier is decoded with the same address model as address, and
 * infoModels can be either null or an empty list.
 */
data class TrackingGetirOrderResponse(
    @Json(name = "address")
    val address: TrackingAddressResponse?,
    @Json(name = "courier")
    val courier: TrackingAddressResponse?,
    @Json(name = "courierDeliveryHistory")
    val courierDeliveryHistory: TrackingCourierDeliveryHistoryResponse?,
    @Json(name = "courierPersonInfo")
    val courierPersonInfo: TrackingCourierPersonInfoResponse?,
    @Json(name = "deliveredDeeplink")
    val deliveredDeeplink: Deeplink?,
    @Json(name = "estimation")
    val estimation: KeyValuePair?,
    @Json(name = "infoMessage")
    val infoMessage: GenericInfoModelResponse?,
    @Json(name = "infoModels")
    val infoModels: List<GenericInfoModelResponse>?,
    @Json(name = "orderStatus")
    val orderStatus: TrackingOrderDeliveryResponse?,
    @Json(name = "orderId")
    val orderId: String?,
    @Json(name = "product")
    val product: TrackingProductInfoResponse?,
    @Json(name = "refreshTime")
    val refreshTime: Int?,
    @Json(name = "vendorId")
    val vendorId: Int?
)
