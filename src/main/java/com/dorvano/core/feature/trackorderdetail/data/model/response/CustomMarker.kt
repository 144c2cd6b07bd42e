/*
 * Map marker whose id, title, coordinates and icon URL are all non-null.
 */
package com.dorvano.core.feature.trackorderdetail.data.model.response

data class CustomMarker(val id: String, val title: String, val lat: Double, val lng: Double, val iconUrl: String)
