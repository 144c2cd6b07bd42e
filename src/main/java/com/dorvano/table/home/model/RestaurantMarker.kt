/*
 * Value holding one restaurant marker's title, position and image URLs for its default and
 * selected looks.
 */
package com.dorvano.table.home.model

import com.dorvano.commonfeatures.model.business.LatLon

data class RestaurantMarker(
    val title: String,
    val location: LatLon,
    val defaultMarkerUrl: String,
    val selectedMarkerUrl: String
)
