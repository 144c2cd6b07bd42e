/*
 * Top-level dashboard payload mapped from JSON by Moshi: header texts, a flat item list, and
 * groups that each nest items of the same item type.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.dashboard

import com.squareup.moshi.Json

/**
 * Every field may be null, including both lists, which callers should treat as possibly absent.
 */
data class DashboardPaymentInitResponse(
    @Json(name = "dashboardTitle")
    val dashboardTitle: String? = null,

    @Json(name = "dashboardMessage")
    val dashboardMessage: String? = null,

    @Json(name = "dashboardHint")
    val dashboardHint: String? = null,

    @Json(name = "dashboardValues")
    val dashboardValues: List<DashboardPaymentItemResponse>? = null,

    @Json(name = "detailValues")
    val detailValues: List<DashboardPaymentGroupResponse>? = null,

    @Json(name = "slideTextEnabled")
    val slideTextEnabled: Boolean? = null
)
