/*
 * Flow collector that sets each emitted promo category item on the owner fragment's promo list
 * view model, one emission at a time.
 */
package com.dorvano.food.feature.promotion.ui

import com.dorvano.promotion.model.PromoCategoryItemUIModel
import kotlinx.coroutines.flow.FlowCollector

class PromoItemsCollector(private val fragment: FoodPromotionFragment) : FlowCollector<PromoCategoryItemUIModel> {

    override suspend fun emit(value: PromoCategoryItemUIModel) {
        fragment.promoListViewModel.setPromoCategoryItem(value)
    }

}
