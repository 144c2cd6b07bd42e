/*
 * Display text and icon name for one drawer entry, each null when its key is absent.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.dashboard

import com.squareup.moshi.Json

data class DashboardDrawerTypesValueResponse(
    @Json(name = "text") val text: String? = null,
    @Json(name = "icon") val icon: String? = null,
    )
