/*
 * Moshi request model for a location, serialised under the short keys acc, lon and lat; each field
 * defaults to null.
 */
package com.dorvano.finance.gfdob.data.api.model.request

import com.squareup.moshi.Json

data class Location(

    @Json(name = "acc")
    val accuracy: Int? = null,

    @Json(name = "lon")
    val longitude: Double? = null,

    @Json(name = "lat")
    val latitude: Double? = null

) {
    companion object {
        /**
         * Fixed fallback with accuracy zero instead of nulls.
         */
        fun getDefault(): Location {
            return Location(
                accuracy = 0,
                longitude = 32.866287,
                latitude = 39.925533
            )
        }
    }
}
