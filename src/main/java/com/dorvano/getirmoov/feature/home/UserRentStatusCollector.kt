/*
 * Maps the user's rent status onto the home screen. Idle loads the map vehicles and shows the
 * filter button. PreRent and OnRent start active-rent updates and hide that button. Empty does
 * nothing. The fragment's isMapLoaded flag is shared state that Idle reads and then resets.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.main.event.MoovUserRentStatusEvent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import kotlinx.coroutines.flow.FlowCollector

class UserRentStatusCollector(
    private val fragment: MoovHomeFragment
) : FlowCollector<MoovUserRentStatusEvent> {
    override suspend fun emit(value: MoovUserRentStatusEvent) {
        handleUserRentStatus(value)
    }

    private suspend fun handleUserRentStatus(event: MoovUserRentStatusEvent) {
        when (event) {
            MoovUserRentStatusEvent.Idle -> {
                fragment.homeViewModel.handleIdleStatus()
                fragment.mapHelper.centerUserLocationOnMap()
                // isMapLoaded is read here before being set to false. If it was true, this Idle
                // passes true, and any later Idle passes false until something sets it true again.
                fragment.homeViewModel.getVehiclesForMap(fragment.isMapLoaded)
                fragment.isMapLoaded = false
                fragment.homeViewModel.completeIdleStatus()
                fragment.binding.btnFilter.setVisible()
                fragment.dismissDialogIfVisible()
            }

            MoovUserRentStatusEvent.PreRent -> {
                fragment.homeViewModel.let { vm ->
                    fragment.clearHomeState()
                    vm.handlePreRentStatus()
                    vm.getUserLocationAndPlaces()
                    vm.startActiveRentUpdates()
                    vm.loadActiveRentData()
                }
                fragment.binding.btnFilter.setGone()
            }

            MoovUserRentStatusEvent.OnRent -> {
                fragment.homeViewModel.let { vm ->
                    vm.handleOnRentStatus()
                    vm.getUserLocationAndPlaces()
                    vm.startActiveRentUpdates()
                    vm.loadActiveRentData()
                }
                // The filter button stays hidden through PreRent and OnRent and is shown again
                // only by Idle.
                fragment.binding.btnFilter.setGone()
            }

            MoovUserRentStatusEvent.Empty -> Unit
        }
    }
}
