/*
 * Carries a courier's id, name, picture URL and position as a parcelable value, with helpers that
 * set or read both coordinates together.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import com.dorvano.commonfeatures.model.business.LatLon
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourierBO(
    var id: String? = null,
    var name: String? = null,
    var picURL: String? = null,
    var lat: Double? = 0.0,
    var lon: Double? = 0.0) : Parcelable {

    fun setLatLon(latitude: Double, longitude: Double) {
        lat = latitude
        lon = longitude
    }

    /**
     * A null coordinate becomes 0.0, so this always builds a LatLon; for example, lat null and lon
     * 5.0 give LatLon(0.0, 5.0).
     */
    fun getLatLon() = LatLon(lat ?: 0.0, lon ?: 0.0)
}
