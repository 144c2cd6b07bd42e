/*
 * Unpacks a platform Location into latitude and longitude and hands both to the supplied callback.
 */
package com.dorvano.moov.checkout.impl.presentation

import android.location.Location

internal class MoovCheckoutViewModelWithLocation1(
    private val onLocation: (Double, Double) -> Unit
) {
    public suspend operator fun invoke(location: Location) {
        onLocation(location.latitude, location.longitude)
      }
  }
