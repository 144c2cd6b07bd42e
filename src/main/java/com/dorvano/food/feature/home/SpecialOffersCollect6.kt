package com.dorvano.food.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow each time the fragment's lifecycle reaches the given state.
suspend fun collectSpecialOffers6(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    homeTabFragment: FoodHomeTabFragment
) {
    fragment.repeatOnLifecycle(state) {
        // A fresh collector is made on every restart; false values never clear pendingRefresh.
        flow.collect(SpecialOffersPendingCollector(homeTabFragment))
    }
}
