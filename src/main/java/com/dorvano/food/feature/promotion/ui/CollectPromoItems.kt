/*
 * Forwards each promo category item to the owner's promo list view model, collecting only while
 * the fragment's lifecycle stays at or above the given state.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.promotion.model.PromoCategoryItemUIModel
import kotlinx.coroutines.flow.Flow

internal suspend fun collectPromoItems(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: Flow<PromoCategoryItemUIModel>,
    owner: FoodPromotionFragment
) {
    fragment.repeatOnLifecycle(state) {
        flow.collect(PromoItemsCollector(fragment = owner))
    }
}
