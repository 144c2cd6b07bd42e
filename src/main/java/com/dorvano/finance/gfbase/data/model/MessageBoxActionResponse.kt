/*
 * Moshi-mapped description of one action in a message box. It covers what the action does (type,
 * deeplink, parameters), how it is drawn (style, text, colors, border, underline) and which
 * analytics event goes with it. Every field is nullable with a null default, so a key missing from
 * the JSON leaves its property null.
 */
package com.dorvano.finance.gfbase.data.model

import com.squareup.moshi.Json

data class MessageBoxActionResponse(
    @Json(name = "actionId") val actionId: String? = null,
    @Json(name = "actionType") val actionType: MessageBoxActionType? = null,
    @Json(name = "uiStyle") val uiStyle: MessageBoxActionUIStyle? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "textKey") val textKey: String? = null,
    @Json(name = "parameters") val parameters: List<KeyValuePair>? = null,
    @Json(name = "deeplink") val deeplink: Deeplink? = null,
    @Json(name = "textColor") val textColor: String? = null,
    @Json(name = "borderColor") val borderColor: String? = null,
    @Json(name = "underlined") val underlined: Boolean? = null,
    @Json(name = "backgroundColor") val backgroundColor: String? = null,
    @Json(name = "borderStroke") val borderStroke: Int? = null,
    @Json(name = "cornerRadius") val cornerRadius: Int? = null,
    @Json(name = "analyticsEvent") val analyticsEvent: MessageBoxEvent? = null
)
