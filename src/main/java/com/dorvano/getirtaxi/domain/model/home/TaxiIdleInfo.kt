/*
 * Holds the vehicles to show while idle, defaulting to an empty list, plus an optional no-driver
 * message.
 */
package com.dorvano.getirtaxi.domain.model.home

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.getirtaxi.ui.home.model.VehicleUiModel

@StabilityInferred(parameters = 0)
data class TaxiIdleInfo(
    val taxiList: List<VehicleUiModel> = listOf(),
    val noDriverMessage: String? = null
)
