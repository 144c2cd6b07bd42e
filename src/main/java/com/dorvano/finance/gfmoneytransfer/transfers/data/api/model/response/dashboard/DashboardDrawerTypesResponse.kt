/*
 * Moshi-parsed dashboard drawer: a title plus a list of key-value entries whose values give each
 * option's text and icon.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.dashboard

import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.KeyValueResponse
import com.squareup.moshi.Json

data class DashboardDrawerTypesResponse(
    @Json(name = "title") val title: String? = null,
    @Json(name = "types") val types: List<KeyValueResponse<DashboardDrawerTypesValueResponse>>? = null,

    )
