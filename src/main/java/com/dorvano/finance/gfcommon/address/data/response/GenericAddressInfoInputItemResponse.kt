/*
 * Describes one address input field as parsed by Moshi: its state flags, input type, selectable
 * items and current selection, text, length limit and error text.
 */
package com.dorvano.finance.gfcommon.address.data.response

import com.squareup.moshi.Json

/**
 * JSON key placeholder fills label and key hint fills placeholder, so those Kotlin names differ
 * from the wire names; every field is nullable, so an absent key gives null.
 */
data class GenericAddressInfoInputItemResponse(
    @Json(name = "enabled") val enabled: Boolean?,
    @Json(name = "error") val error: Boolean?,
    @Json(name = "inputType") val inputType: String?,
    @Json(name = "items") val items: List<GenericAddressInputSelectableItemResponse>?,
    @Json(name = "placeholder") val label: String?,
    @Json(name = "hint") val placeholder: String?,
    @Json(name = "selectedItem") val selectedItem: GenericAddressInputSelectableItemResponse?,
    @Json(name = "text") val text: String?,
    @Json(name = "maxLength") val maxLength: Int?,
    @Json(name = "singleLine") val singleLine: Boolean?,
    @Json(name = "errorText") val errorText: String?,
    @Json(name = "mandatory") val mandatory: Boolean?,
    @Json(name = "hasClearButton") val hasClearButton: Boolean?
)
