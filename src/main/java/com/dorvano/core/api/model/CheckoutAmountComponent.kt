/*
 * Holds display data for one amount row (texts, colors, amount strings, bold and accordion flags,
 * icon and badge URLs, a deeplink action), read from the JSON keys named in SerializedName; rows
 * nest through items.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson can then
 * fill only the keys present, and missing ones keep these defaults, such as accordion enabled and
 * expanded.
 */
data class CheckoutAmountComponent(
    @SerializedName("component") val component: String? = null,
    @SerializedName("isAccordionEnabled") val isAccordionEnabled: Boolean = true,
    @SerializedName("expandedAccordionDefaultState") val expandedAccordionDefaultState: Boolean = true,
    @SerializedName("boldText") val boldText: Boolean = false,
    @SerializedName("boldAmountText") val boldAmountText: Boolean = false,
    @SerializedName("topLineEnabled") val topLineEnabled: Boolean = false,
    @SerializedName("text") val text: String? = null,
    @SerializedName("textColor") val textColor: String? = null,
    @SerializedName("amountText") val amountText: String? = null,
    @SerializedName("amountTextColor") val amountTextColor: String? = null,
    @SerializedName("getirSelectBadgeURL") val badgeURL: String? = null,
    @SerializedName("iconURL") val iconURL: String? = null,
    @SerializedName("strikeAmountText") val strikeAmountText: String? = null,
    @SerializedName("action") val action: DeeplinkActionBO? = null,
    @SerializedName("items") val items: List<CheckoutAmountComponent>? = null

)
