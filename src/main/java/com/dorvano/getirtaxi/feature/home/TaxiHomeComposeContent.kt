/*
 * Supplies the fragment's Compose UI and wires its callbacks. When the fragment has no state
 * holder yet, it creates one and stores it on the fragment. That holder's callbacks for taxi
 * selection, the address icons, close and location checks call back into the fragment and its view
 * model. Later compositions and the event collectors then use that same holder. It then renders
 * TaxiHomeScreen with the holder, the home view model and the shared home view model.
 */
package com.dorvano.getirtaxi.feature.home

import androidx.compose.runtime.Composable
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.getirtaxi.ui.home.model.VehicleUiModel

class TaxiHomeComposeContent(
    private val fragment: TaxiHomeFragmentCompose
) {

    @Composable
    fun composeContent() {
        // The holder is created only while the fragment's field is null, so the fragment keeps a
        // single holder that other classes read with !!.
        if (fragment.taxiHomeStateHolder == null) {
            fragment.taxiHomeStateHolder = rememberTaxiHomeStateHolder(
                onTaxiSelected = { onTaxiSelected(fragment, it) },
                onTvsIconClick = { onTvsIconClick(fragment) },
                onPickupIconClick = { onPickupIconClick(fragment) },
                onDestinationIconClick = { onDestinationIconClick(fragment) },
                onCloseClick = { onCloseClick(fragment) },
                checkLocation = { resetAndCheckLocation(fragment) }
            )
        }

        TaxiHomeScreen(
            viewModel = fragment.taxiHomeViewModel,
            sharedHomeViewModel = fragment.getTaxiHomeSharedViewModel(),
            stateHolder = fragment.taxiHomeStateHolder!!,
            onSheetState = { updateSheetState(fragment) }
        )
    }

    /**
     * Keeps the fragment, view model and state holder in step on the chosen vehicle id; the holder
     * already exists because composeContent sets it before rendering.
     */
    private fun onTaxiSelected(fragment: TaxiHomeFragmentCompose, taxi: VehicleUiModel) {
        fragment.onVehicleSelected(taxi.vehicleId)
        fragment.taxiHomeViewModel.setSelectedVehicle(taxi)
        fragment.taxiHomeStateHolder!!.setSelectedVehicleId(taxi.vehicleId)
    }

    private fun resetAndCheckLocation(fragment: TaxiHomeFragmentCompose) {
        fragment.taxiHomeViewModel.trackPinLocationPermission()
        fragment.taxiHomeViewModel.checkLocationFunctionality()
    }

    private fun updateSheetState(fragment: TaxiHomeFragmentCompose) {
        // Location counts as enabled when the holder reports it or the pre-tip is shown; e.g.
        // location off with the pre-tip shown still passes true.
        val locationEnabled =
            fragment.taxiHomeStateHolder!!.getLocationEnabled().value ||
                    fragment.taxiHomeViewModel.isShowPreTip()
        fragment.updateBottomSheet(locationEnabled)
    }

    // Address selection index: 0 is the pickup stop, 1 the destination stop.
    private fun onTvsIconClick(fragment: TaxiHomeFragmentCompose) {
        // The TVS icon always tracks its search source and always requests pickup selection with
        // the flag set to true.
        fragment.taxiHomeViewModel.openAddressSearch(
            SegmentSource.TVS_ICON.value
        )
        fragment.requestAddressSelection(
            0,
            true
        )
    }

    private fun onPickupIconClick(fragment: TaxiHomeFragmentCompose) {
        // Search tracking happens only while the trip is idle, but the pickup selection request is
        // made in every state.
        if (fragment.taxiHomeViewModel.isTripIdle()) {
            fragment.taxiHomeViewModel.openAddressSearch(
                SegmentSource.PICKUP_ADDRESS_ICON.value
            )
        }
        fragment.requestAddressSelection(
            0,
            fragment.taxiHomeViewModel.hasNoAddressTitle()
        )
    }

    private fun onDestinationIconClick(fragment: TaxiHomeFragmentCompose) {
        // Tracking is skipped during trip phase two, while the destination selection request is
        // always made.
        if (!fragment.taxiHomeViewModel.isTripPhaseTwo()) {
            fragment.taxiHomeViewModel.openAddressSearch(
                SegmentSource.DESTINATION_ADDRESS_ICON.value
            )
        }
        fragment.requestAddressSelection(
            1,
            fragment.taxiHomeViewModel.hasNoAddressTitle()
        )
    }

    private fun onCloseClick(fragment: TaxiHomeFragmentCompose) {
        // The close callback only requests location permission.
        fragment.requestLocationPermission()
    }

}
