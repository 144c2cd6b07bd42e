/*
 * ATM section of a search response, made of display text, an image path, a deeplink, a list of
 * nearby ATM items and a set of icon URLs. Every field is nullable, so callers must handle any
 * part being absent.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.search

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class SearchAtmResponse(
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "imagePath") val imagePath: String?,
    @Json(name = "deeplink") val deeplink: Deeplink?,
    @Json(name = "nearAtmList") val nearAtmList: List<SearchClientAtmItemResponse>?,
    @Json(name = "icons") val icons: SearchAtmIconsResponse?,
    @Json(name = "nearestAtmIconPath") val nearestAtmIconPath: String?
)
