/*
 * Describes one address entry inside the items list of ProductProcessInitAddressItemResponse,
 * parsed by Moshi from the @Json keys, with an optional drawerItem nesting
 * ProductProcessInitDrawerItemResponse.
 */
package com.dorvano.finance.gfdob.data.api.model.response.addressv3.products

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.squareup.moshi.Json

/**
 * Every field is nullable with a null default, so booleans such as missingAddress may be true,
 * false or absent, and callers must handle null apart from false.
 */
data class ProductProcessInitAddressResponse(
    @Json(name = "drawerItem") val drawerItem: ProductProcessInitDrawerItemResponse? = null,
    @Json(name = "eta") val eta: KeyValuePair? = null,
    @Json(name = "formattedAddress") val formattedAddress: String? = null,
    @Json(name = "getirCourierViable") val getirCourierViable: Boolean? = null,
    @Json(name = "secondaryButtonTextList") val secondaryButtonTextList: List<KeyValuePair>? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "info") val info: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "nearbyToDeviceCoordinates") val nearbyToDeviceCoordinates: Boolean? = null,
    @Json(name = "missingAddress") val missingAddress: Boolean? = null,
    @Json(name = "productIdList") val productIdList: List<String>? = null
)
