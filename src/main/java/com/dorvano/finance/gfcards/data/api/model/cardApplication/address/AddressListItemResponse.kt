/*
 * Moshi model for one address entry, mapping JSON keys such as "formattedAddress",
 * "getirCourierViable" and "longitude" onto properties whose names differ from those keys.
 */
package com.dorvano.finance.gfcards.data.api.model.cardApplication.address

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.squareup.moshi.Json

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves that
 * property null, and callers must check each value.
 */
data class AddressListItemResponse(
    @Json(name = "complete") val isComplete: Boolean? = null,
    @Json(name = "eta") val etaValue: KeyValuePair? = null,
    @Json(name = "formattedAddress") val formattedAddressValue: String? = null,
    @Json(name = "getirCourierViable") val isGetirCourierViable: Boolean? = null,
    @Json(name = "id") val idValue: String? = null,
    @Json(name = "title") val titleValue: String? = null,
    @Json(name = "info") val infoValue: String? = null,
    @Json(name = "longitude") val longitudeValue: Double? = null,
    @Json(name = "latitude") val latitudeValue: Double? = null
)
