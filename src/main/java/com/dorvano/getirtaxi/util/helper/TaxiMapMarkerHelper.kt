/*
 * Declares the factory that renders map marker bitmaps from plain drawables, taxi and vehicle-type
 * pins, address bubbles and ETA labels, each returned as a ready Bitmap.
 */
package com.dorvano.getirtaxi.util.helper

import android.graphics.Bitmap
import androidx.annotation.DrawableRes

interface TaxiMapMarkerHelper {

    fun createDrawableMarker(@DrawableRes drawableId: Int): Bitmap

    fun createAddressMarker(
        isDestination: Boolean,
        isUp: Boolean,
        address: String?,
        est: String?,
        isNoTaxiAround: Boolean?
    ): Bitmap

    fun createEtaMarker(eta: String?): Bitmap
    fun createTaxiMarker(@DrawableRes drawableId: Int): Bitmap
    fun createVehicleMarker(vehicleType: Int): Bitmap
}
