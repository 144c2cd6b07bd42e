package com.dorvano.food.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.getirfood.domain.model.dto.SpecialOffersDTO
import kotlinx.coroutines.flow.Flow

// Collects the flow each time the fragment's lifecycle reaches the given state.
suspend fun collectSpecialOffers8(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: Flow<SpecialOffersDTO?>,
    homeTabFragment: FoodHomeTabFragment
) {
    fragment.repeatOnLifecycle(state) {
        // A null from the flow hides the special timer; each restart builds a new collector.
        flow.collect(SpecialOffersCollector(homeTabFragment))
    }
}
