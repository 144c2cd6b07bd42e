/*
 * Keeps the promotion category view model's selected promo in step with a flow of carousel items,
 * collected only while the fragment's lifecycle is at least the given state.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.promotion.model.PromoCarouselItemUIModel
import kotlinx.coroutines.flow.Flow

internal class PromotionLifecycleCollector6(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<PromoCarouselItemUIModel?>,
    private val promotionFragment: FoodPromotionFragment
) {
    suspend fun start() {
        fragment.repeatOnLifecycle(state) {
            flow.collect {
                // A null item is not skipped: it forwards null as the selected id, and otherwise
                // the item's stableId is sent.
                promotionFragment.promoCategoryViewModel.setSelectedPromoId(it?.stableId)
            }
        }
    }
}
