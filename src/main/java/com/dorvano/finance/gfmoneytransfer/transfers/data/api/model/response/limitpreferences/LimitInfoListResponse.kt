/*
 * Moshi model of one limit entry: its type, minimum, maximum and customer amount, currency symbol,
 * display texts, editability, a count, and string parameters. Every property is nullable and
 * defaults to null, so a JSON object that lacks any key still decodes, and readers must handle
 * null for each value.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.limitpreferences

import com.squareup.moshi.Json

data class LimitInfoListResponse(
    @Json(name = "limitType")
    val limitType: String? = null,
    @Json(name = "minLimit")
    val minLimit: Double? = null,
    @Json(name = "maxLimit")
    val maxLimit: Double? = null,
    @Json(name = "customerLimit")
    val customerLimit: Double? = null,
    @Json(name = "currencySymbol")
    val currencySymbol: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "subTitle")
    val subTitle: String? = null,
    @Json(name = "editable")
    val editable: Boolean? = null,
    @Json(name = "info")
    val info: String? = null,
    @Json(name = "limitExplanation")
    val limitExplanation: String? = null,
    @Json(name = "maxLimitCount")
    val maxLimitCount: Int? = null,
    @Json(name = "maxInformationText")
    val maxInformationText: String? = null,
    @Json(name = "parameters")
    val parameters: List<String>? = null
)
