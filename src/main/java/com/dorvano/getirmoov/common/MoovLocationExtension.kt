/*
 * Converts a MoovLocation into a Google Maps LatLng, copying latitude and longitude.
 */
package com.dorvano.getirmoov.common

import com.dorvano.moov.core.domain.model.MoovLocation
import com.google.android.gms.maps.model.LatLng

fun MoovLocation.toGoogleLatLng(): LatLng = LatLng(latitude, longitude)
