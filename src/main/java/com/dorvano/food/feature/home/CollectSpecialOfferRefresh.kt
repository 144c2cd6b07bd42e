/*
 * Calls the home tab view model's getSpecialOffers for each true the flow emits, while the
 * fragment is at least in state.
 */
package com.dorvano.food.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun Flow<Boolean>.collectSpecialOfferRefresh(
    fragment: Fragment,
    state: Lifecycle.State,
    home: FoodHomeTabFragment,
) {
    fragment.repeatOnLifecycle(state) {
        collect { value ->
            if (value) {
                home.homeTabViewModel.getSpecialOffers()
            }
        }
    }
}
