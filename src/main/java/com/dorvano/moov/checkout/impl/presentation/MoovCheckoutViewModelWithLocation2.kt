/*
 * Handles a location flow error by calling the supplied callback with null coordinates, so the
 * caller continues without a location.
 */
package com.dorvano.moov.checkout.impl.presentation

import android.location.Location

import kotlinx.coroutines.flow.FlowCollector

internal class MoovCheckoutViewModelWithLocation2(
    private val onError: (Double?, Double?) -> Unit
) {
    public suspend operator fun FlowCollector<Location>.invoke(error: Throwable) {
        onError(null, null)
      }
  }
