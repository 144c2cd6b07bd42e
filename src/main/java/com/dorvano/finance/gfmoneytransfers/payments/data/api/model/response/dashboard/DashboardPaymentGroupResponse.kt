/*
 * Describes one titled group of dashboard search results, mapped from JSON by Moshi, with display
 * hints and its own nested item list.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.dashboard

import com.squareup.moshi.Json

/**
 * orderNo may be null, so sorting groups by it needs a fallback.
 */
data class DashboardPaymentGroupResponse(
    @Json(name = "title")
    val title: String? = null,

    @Json(name = "orderNo")
    val orderNo: Int? = null,

    @Json(name = "listStyle")
    val listStyle: String? = null,

    @Json(name = "referenceType")
    val referenceType: String? = null,

    @Json(name = "showOnSearchLoad")
    val showOnSearchLoad: Boolean? = null,

    @Json(name = "searchDetailItem")
    val searchDetailItem: List<DashboardPaymentItemResponse>? = null
)
