/*
 * Renders one loyalty carousel entry in a lazy list, as a composable function object that takes
 * the item index. It reads the entry from the shared state, then either starts a keyed effect or
 * tells the contract to dismiss. It then draws the card with a click handler that selects the
 * entry through the contract.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

import com.dorvano.promotion.loyalty.rerenderLoyaltyCard
import com.dorvano.promotion.model.PromoCarouselItemUIModel
import com.dorvano.promotion.viewmodel.CarouselViewModelContract

internal class PromoContentListCarouselItem(
    private val contract: CarouselViewModelContract,
    private val state: State<List<PromoCarouselItemUIModel>?>,
) :
    @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        val promoItem = state.loyaltyItems[index]

        // A single loyalty card runs its effect; otherwise the contract is told to dismiss
        if (state.loyaltyItems.size == 1) {
            // The effect is keyed on the entry id, so it restarts when the shown card's id changes
            // and not on a plain recomposition.
            LaunchedEffect(key1 = promoItem.id) {
                promoCarouselItemLoyaltyEffect(contract, promoItem)
            }
        } else {
            contract.onErrorDismissed()
        }

        rerenderLoyaltyCard({ openCarouselItem(contract, promoItem) }, promoItem)
    }

    private fun openCarouselItem(
        contract: CarouselViewModelContract,
        promoItem: PromoCarouselItemUIModel,
    ) {
        // If id is null, stableId is used instead, so a card without an id can still be selected.
        contract.selectLoyaltyCard(promoItem.id ?: promoItem.stableId)
    }
}
