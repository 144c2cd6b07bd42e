/*
 * Pairs a title with an amount, both nullable with null defaults.
 */
package com.dorvano.finance.gfloans.data.api.model.response.detail

import com.squareup.moshi.Json

data class InformationDto(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "value")
    val value: DetailAmountDto? = null
)
