/*
 * Forwards the vehicle clicked in the selection list to the home fragment's single-click handler.
 */
package com.dorvano.getirtaxi.feature.home

import com.dorvano.getirtaxi.ui.home.model.VehicleUiModel

internal class TaxiSelectionSingleClickForwarder(private val fragment: TaxiHomeFragment) : (VehicleUiModel) -> Unit {
    override fun invoke(vehicle: VehicleUiModel) {
        fragment.onTaxiSelectionSingleClick(vehicle)
    }
}
