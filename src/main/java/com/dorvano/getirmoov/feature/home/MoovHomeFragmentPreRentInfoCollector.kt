/*
 * Dispatches click actions from the pre-rent info panel. Direction and photo taps go to the
 * fragment's navigation and photo gallery, cancel goes to the home view model, and starting the
 * rent chooses between the rental activity and an open-door dialog.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.home.event.MoovVehiclePreRentInfoClickActionEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for pre-rent info click actions.
 */
class MoovHomeFragmentPreRentInfoCollector(
    private val fragment: MoovHomeFragment,
) : FlowCollector<MoovVehiclePreRentInfoClickActionEvent> {
    override suspend fun emit(value: MoovVehiclePreRentInfoClickActionEvent) {
        handlePreRentInfoClick(value)
    }

    internal suspend fun handlePreRentInfoClick(event: MoovVehiclePreRentInfoClickActionEvent) {
        when (event) {
            is MoovVehiclePreRentInfoClickActionEvent.DirectionClicked ->
                fragment.navigateToLocation(event.location)

            is MoovVehiclePreRentInfoClickActionEvent.PhotoClicked ->
                fragment.showPhotoGallery(event.index, event.imageUrlList)

            MoovVehiclePreRentInfoClickActionEvent.CancelPreRent ->
                fragment.homeViewModel.cancelPreRent()

            MoovVehiclePreRentInfoClickActionEvent.StartOnRent -> {
                val preRentModel = fragment.homeViewModel.fetchPreRentModel()
                // The rental activity opens only when a pre-rent model exists and
                // isPreRentPhotoRequired is true. A null model and a model that does not require
                // photos both fall through to the open-door dialog.
                if (preRentModel != null && preRentModel.isPreRentPhotoRequired) {
                    fragment.openRentalActivity()
                } else {
                    fragment.showActionDialog(fragment.createOpenDoorPrompt())
                }
            }
        }
    }
}
