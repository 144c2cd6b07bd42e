/*
 * While the fragment's lifecycle is at least the given state, collects destination events and
 * calls the matching navigation method on the menu fragment.
 */
package com.dorvano.food.restaurantdetail.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.dorvano.food.restaurantdetail.model.Destination

import kotlinx.coroutines.flow.Flow

suspend fun observeDestinations(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: Flow<Any>,
    menuFragment: RestaurantMenuFragment
) {
    // repeatOnLifecycle cancels the collection when the lifecycle drops below the state and starts
    // a fresh collect when it returns.
    fragment.repeatOnLifecycle(state) {
        flow.collect {
            // Any element that is not a Destination throws ClassCastException.
            val destination = it as Destination
            when (destination) {
                Destination.Reviews -> {
                    menuFragment.navigateToHelp()
                }
                Destination.Search -> {
                    menuFragment.navigateToMainScreen()
                }
                is Destination.About -> {
                    menuFragment.navigateToAbout(destination.aboutRoute)
                }
                is Destination.MoreOptionsBottomSheet -> {
                    menuFragment.navigateToOrderHistory()
                }
                is Destination.AdditionalInfoBottomSheet -> {
                    // Only About and AdditionalInfoBottomSheet pass a route along.
                    menuFragment.navigateToDeliveryInfo(destination.bottomSheetRoute)
                }
            }
        }
    }
}
