/*
 * Ties collection of address, loyalty and refresh flows to a fragment's lifecycle, routing each
 * value into a FoodPromotionFragment through the matching collector class. Each helper suspends
 * until that lifecycle is destroyed, so callers launch it in its own coroutine.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.food.domain.model.AddressBottomSheetData
import kotlinx.coroutines.flow.Flow

suspend fun collectAddressData(
    lifecycleFragment: Fragment,
    state: Lifecycle.State,
    flow: Flow<AddressBottomSheetData>,
    fragment: FoodPromotionFragment,
) {
    // Collection is cancelled when the lifecycle drops below state and restarts with a new
    // collector when it returns.
    lifecycleFragment.repeatOnLifecycle(state) {
        flow.collect(FoodPromotionAddressCollector(fragment))
    }
}

suspend fun collectLoyaltyData(
    lifecycleFragment: Fragment,
    state: Lifecycle.State,
    flow: Flow<String>,
    fragment: FoodPromotionFragment,
) {
    lifecycleFragment.repeatOnLifecycle(state) {
        flow.collect(FoodPromotionLoyaltyCollector(fragment))
    }
}

suspend fun collectRefreshData(
    lifecycleFragment: Fragment,
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    fragment: FoodPromotionFragment,
) {
    lifecycleFragment.repeatOnLifecycle(state) {
        flow.collect(FoodPromotionRefreshCollector(fragment))
    }
}
