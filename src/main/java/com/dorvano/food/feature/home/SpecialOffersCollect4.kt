package com.dorvano.food.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow each time the fragment's lifecycle reaches the given state.
suspend fun collectSpecialOffers4(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: Flow<Any>,
    homeTabFragment: FoodHomeTabFragment
) {
    // Collection is cancelled when the lifecycle drops below state and restarts with a new
    // collector each time.
    fragment.repeatOnLifecycle(state) {
        flow.collect(SpecialOffersCollector4(homeTabFragment))
    }
}
