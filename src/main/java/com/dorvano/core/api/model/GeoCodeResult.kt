/*
 * Describes one geocoding result and maps snake_case JSON keys such as formatted_address and
 * place_id onto camelCase Kotlin properties.
 */
package com.dorvano.core.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so callers must handle missing values; the keys
 * geometry and address_components fill resultGeometry and resultAddressComponents.
 */
data class GeoCodeResult (@SerializedName("formatted_address")
                          val formattedAddress: String? = null,

                          @SerializedName("place_id")
                          val placeId: String? = null,

                          @SerializedName("types")
                          val types: ArrayList<String>? = null,

                          @SerializedName("geometry")
                          val resultGeometry: ResultGeometry? = null,

                          @SerializedName("address_components")
                          val resultAddressComponents: ArrayList<ResultAddressComponent>? = null
)
