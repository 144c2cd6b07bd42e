/*
 * Timer-driven refresh: each run takes the fixed vehicle id or else the adapter's selection, then
 * reselects that vehicle through the view model, or with no id redraws markers on the UI thread
 * when the trip is idle.
 */
package com.dorvano.getirtaxi.feature.home

import java.util.TimerTask

internal class PollingTask(
    private val vehicleId: Int?,
    private val fragment: TaxiHomeFragment
) : TimerTask() {
    companion object {
        internal fun refreshIfReady(fragment: TaxiHomeFragment) {
            val taxiHomeViewModel = fragment.taxiHomeViewModel
            if (taxiHomeViewModel.isTripIdle()) {
                fragment.updateMarkers()
            }
        }
    }

    override fun run() {
        // Falls back to the vehicle currently selected in the adapter
        var id: Int? = vehicleId
        if (vehicleId == null) {
            id = fragment.taxiSelectionAdapter.selectedVehicle()?.id()
        }
        if (id == null) {
            // A detached fragment has no activity, so that tick does nothing.
            fragment.activity?.runOnUiThread {
                refreshIfReady(fragment)
            }
        } else {
            fragment.taxiHomeViewModel
                .selectVehicle(id, fragment.withPet)
        }
    }
}
