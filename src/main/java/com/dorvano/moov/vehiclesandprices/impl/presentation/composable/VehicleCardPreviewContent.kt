package com.dorvano.moov.vehiclesandprices.impl.presentation.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dorvano.moov.vehiclesandprices.impl.domain.model.VehicleForPricesUIModel

// Preview content: the vehicle card inside a box filling the available space.
internal fun vehicleCardPreviewContent(vehicle: VehicleForPricesUIModel): @Composable () -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Not composable itself: it returns a lambda that callers pass along and invoke later
        // inside composition.
        vehicleCard(vehicle = vehicle)
    }
}
