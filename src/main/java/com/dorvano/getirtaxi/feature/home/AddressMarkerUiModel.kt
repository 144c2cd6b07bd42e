/*
 * Holds a map marker's optional position, title and estimation text, readable only through
 * getters; as a data class, equality compares all three.
 */
package com.dorvano.getirtaxi.feature.home

import com.google.android.gms.maps.model.LatLng

data class AddressMarkerUiModel(
    private val location: LatLng?,
    private val title: String? = null,
    private val estimationText: String? = null,
) {
    fun getTitleText(): String?{
        return title
    }

    fun getEstimation(): String? {
        return estimationText
    }

    fun getLatLng(): LatLng? {
        return location
    }
}
