/*
 * Moshi reads a title, a subtitle and a nullable toggle state from JSON keys with the same names.
 */
package com.dorvano.finance.gfcards.data.api.model.masterpass

import com.squareup.moshi.Json

data class SaveToMasterPassResponse(
    @Json(name = "title") val title: String?,
    @Json(name = "subtitle") val subtitle: String?,
    @Json(name = "isToggleOn") val isToggleOn: Boolean?
)
