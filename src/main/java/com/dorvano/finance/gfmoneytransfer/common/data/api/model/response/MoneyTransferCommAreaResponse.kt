/*
 * Holds an icon path, title, subtitle and nested action button, each read from the JSON key of the
 * same name.
 */
package com.dorvano.finance.gfmoneytransfer.common.data.api.model.response

import com.squareup.moshi.Json

/**
 * Every field defaults to null, so absent keys stay null.
 */
data class MoneyTransferCommAreaResponse(
    @Json(name = "iconPath") val iconPath: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "button") val button: ActionButtonResponse? = null
)
