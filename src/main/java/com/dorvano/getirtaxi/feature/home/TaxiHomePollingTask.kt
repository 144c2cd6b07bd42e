package com.dorvano.getirtaxi.feature.home

import java.util.TimerTask

/**
 * Purpose: Periodic task that polls for the selected vehicle, or refreshes the idle state
 * when no vehicle is known.
 */
class TaxiHomePollingTask(
    private val selectedVehicle: Int?,
    private val fragment: TaxiHomeFragmentCompose
) : TimerTask() {

    override fun run() {
        // The constructor vehicle wins; otherwise the current selection is read on every run.
        val vehicleId = selectedVehicle ?: fragment.taxiHomeStateHolder.getSelectedVehicleId()

        if (vehicleId == null) {
            // No vehicle selected - refresh state on the UI thread if still attached
            fragment.activity?.runOnUiThread {
                refreshStateOnUiThread(fragment)
            }
        } else {
            // Request data for the selected vehicle
            val vm = fragment.taxiHomeViewModel
            val toggle = fragment.taxiHomeStateHolder.getToggleState()
            // The cast throws if the toggle holds a non-Boolean value.
            vm.selectVehicle(vehicleId, toggle.value as Boolean)
        }
    }

    companion object {
        /**
         * @param fragmentCompose [TaxiHomeFragmentCompose] owner used to access the state holder and ViewModel.
         */
        private fun refreshStateOnUiThread(fragmentCompose: TaxiHomeFragmentCompose) {
            if (fragmentCompose.taxiHomeViewModel.isTripIdle()) {
                fragmentCompose.taxiHomeStateHolder.onNoDriversAround(
                    fragmentCompose.taxiHomeViewModel.getHasLocationPermission()
                )
            }
        }
    }
}
