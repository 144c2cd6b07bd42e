/*
 * Preview of vehicleDetailScreen built from a VehicleForPricesUIModel filled with placeholder
 * text, with a no-op retry callback.
 */
package com.dorvano.moov.vehiclesandprices.impl.presentation.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.moov.vehiclesandprices.impl.domain.model.VehicleForPricesUIModel

@Preview
@Composable
private fun renderPreview() {
    // Empty package and city price lists and null generation and age limit show the screen for a
    // vehicle with none of these values.
    val previewData = VehicleForPricesUIModel(
        powertrainId = "1",
        powertrainName = "scripserit",
        vehicleClassType = "prompta",
        vehicleSpecType = "simul",
        vehicleStatusType = "faucibus",
        parkAllowedTime = "epicurei",
        carSharing = "mediocrem",
        cityTypes = "nascetur",
        mileage = "dolorum",
        fuelClass = "auctor",
        vehicleClass = "aliquid",
        generation = null,
        packageInformation = listOf(),
        cityPrices = listOf(),
        ageLimit = null,
        driversLicense = "5, 66"
    )

    vehicleDetailScreen(
        vehicle = previewData,
        onRetry = {}
    )
}
