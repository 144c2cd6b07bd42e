/*
 * Moshi model of a submenu screen payload: a title, a style string, a search flag and
 * SubmenuResponse rows, all nullable and defaulting to null.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.menu

import com.squareup.moshi.Json

data class GetSubmenusResponse(
    @Json(name = "screenTitle") val screenTitle: String? = null,
    @Json(name = "styleType") val styleType: String? = null,
    @Json(name = "values") val values: List<SubmenuResponse>? = null,
    @Json(name = "searchable") val isSearchable: Boolean? = null
)
