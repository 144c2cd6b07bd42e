/*
 * Serializable, Parcelable latitude/longitude pair.
 */
package com.dorvano.moov.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MoovLocation(
    val latitude: Double,
    val longitude: Double
) : Parcelable {
    /**
     * Renders e.g. Lat:1.0-Lon:-2.0, so a negative value follows the dash separator directly.
     */
    override fun toString(): String {
        return "Lat:$latitude-Lon:$longitude"
    }
}
