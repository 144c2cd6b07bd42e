/*
 * Holds the target and styling of a product info button parsed from JSON: a deeplink plus border,
 * background and text colours kept as strings. MainDashboardProductInfoResponse exposes it through
 * getButton.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
data class ProductInfoItemButtonResponse(
    @Json(name = "deeplink")
    private val deeplink: Deeplink?,
    @Json(name = "borderColor")
    private val borderColor: String?,
    @Json(name = "backgroundColor")
    private val backgroundColor: String?,
    @Json(name = "textColor")
    private val textColor: String?
) {
    /**
     * Colours are returned as raw strings, and no parsing happens here.
     */
    fun getBackgroundColorValue(): String? = backgroundColor

    fun getBorderColorValue(): String? = borderColor

    fun getDeeplinkValue(): Deeplink? = deeplink

    fun getTextColorValue(): String? = textColor
}
