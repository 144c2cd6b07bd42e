/*
 * Describes one saved address as Moshi decodes it from JSON, with each constructor parameter bound
 * to its JSON key through @Json. It carries the address text, city, district, postal code,
 * coordinates, flags, a key-value eta and a nested drawer item whose steps come from
 * CardAddAddressStepResponse.
 */
package com.dorvano.finance.gfcards.data.api.model.address

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.squareup.moshi.Json

/**
 * Every property is nullable, so a JSON null is accepted. The eta, drawerItem, longitude and
 * latitude parameters fall back to null when their keys are missing.
 */
data class CardAddAddressSaveAddressItemResponse(
    @param:Json(name = "id") val id: String?,
    @param:Json(name = "title") val title: String?,
    @param:Json(name = "info") val info: String?,
    @param:Json(name = "formattedAddress") val formattedAddress: String?,
    @param:Json(name = "eta") val eta: KeyValuePair? = null,
    @param:Json(name = "drawerItem") val drawerItem: CardAddAddressDrawerItemResponse? = null,
    @param:Json(name = "complete") val complete: Boolean?,
    @param:Json(name = "getirCourierViable") val getirCourierViable: Boolean?,
    @param:Json(name = "longitude") val longitude: Double? = null,
    @param:Json(name = "latitude") val latitude: Double? = null,
    @param:Json(name = "city") val city: String?,
    @param:Json(name = "district") val district: String?,
    @param:Json(name = "postalCode") val postalCode: String?
)
