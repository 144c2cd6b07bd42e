/*
 * Adapts a list of dashboard items into lazy-list item content. Each index is looked up in items
 * and passed, together with that index and the contract, to MerchantItemFood for rendering.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.promotion.viewmodel.CarouselViewModelContract

class PromoDashboardItemContent(
    val items: List<DashboardItemBO>,
    val contract: CarouselViewModelContract,
) :
    @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index]
        MerchantItemFood(index, item, contract)
    }
}
