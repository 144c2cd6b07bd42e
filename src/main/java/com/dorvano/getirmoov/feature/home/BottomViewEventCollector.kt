/*
 * Turns each MoovHomeBottomViewEvent it receives into changes on the home fragment's views, map
 * and view models. Every event first goes through hideOverlayViews, then through a branch chosen
 * by the event's type, and finally through updateBottomViewButtons and updateBottomSheetVisibility
 * with the same event. The collector keeps no state of its own. It reads the fragment's binding,
 * mapHelper and view models afresh on each emit.
 */
package com.dorvano.getirmoov.feature.home

import androidx.lifecycle.lifecycleScope
import com.dorvano.getirmoov.feature.home.event.MoovHomeBottomViewEvent
import com.zaltario.extensions.setGone
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class BottomViewEventCollector(
    private val fragment: MoovHomeFragment
) : FlowCollector<MoovHomeBottomViewEvent> {
    override suspend fun emit(value: MoovHomeBottomViewEvent) {
        handleBottomViewEvent(value)
    }

    private suspend fun handleBottomViewEvent(event: MoovHomeBottomViewEvent) {
        // This runs before the when for every event, so the VehicleCollectionNoResult and Empty
        // branches call hideOverlayViews a second time.
        fragment.hideOverlayViews()
        when (event) {
            MoovHomeBottomViewEvent.VehicleCollection -> {
                fragment.hideViewAndRecover(fragment.binding.vehicleCollectionRecyclerView)
                fragment.mapHelper.fitBounds(0, 0, 0, 0, false)
            }

            MoovHomeBottomViewEvent.VehicleCollectionNoResult -> {
                fragment.hideOverlayViews()
            }

            MoovHomeBottomViewEvent.VehicleDetailBottomSheet -> {
                fragment.setBottomSheetVisible(true)
            }

            MoovHomeBottomViewEvent.VehicleFilter -> {
                fragment.setFilterSheetVisible(true)
            }

            MoovHomeBottomViewEvent.PlaceDetail -> {
                fragment.hideView(fragment.binding.placeDetailView)
            }

            MoovHomeBottomViewEvent.OpportunityZoneDetail -> {
                fragment.hideView(fragment.binding.opportunityZoneDetailView)
            }

            // PreRent and OnRent both end by calling onRentBottomViewShown and setting the rent
            // flow flag to false.
            MoovHomeBottomViewEvent.PreRent -> {
                fragment.homeViewModel.onPreRentViewShown()
                fragment.hideView(fragment.binding.bottomSheetPreRent)
                fragment.sharedViewModel.onPreRentShown()
                fragment.secondaryBottomSheetBehavior?.e(3)

                // Inside the block given to r, the padding update follows delay(1000), so it waits
                // those 1000 ms instead of running straight away.
                fragment.lifecycleScope.r {
                    delay(1000)
                    fragment.updateMapPaddingForBottomSheet(fragment.binding.bottomSheetPreRent)
                }
                fragment.updateRouteBanner()
                fragment.homeViewModel.onRentBottomViewShown()
                fragment.sharedViewModel.setRentFlowFlag(false)
            }

            MoovHomeBottomViewEvent.OnRent -> {
                fragment.homeViewModel.onRentViewShown()
                fragment.hideView(fragment.binding.onRentView)
                fragment.lifecycleScope.r {
                    delay(1000)
                    fragment.updateMapPaddingForBottomSheet(fragment.binding.onRentView)
                }
                // Only OnRent hides the focus-user-location button; PreRent leaves it as it is.
                fragment.binding.focusUserLocationButton.setGone()
                fragment.homeViewModel.onRentBottomViewShown()
                fragment.sharedViewModel.setRentFlowFlag(false)
            }

            MoovHomeBottomViewEvent.Empty -> {
                fragment.hideOverlayViews()
            }
        }
        // These two calls run after every branch, Empty included, and always receive the original
        // event.
        fragment.updateBottomViewButtons(event)
        fragment.updateBottomSheetVisibility(event)
    }
}
