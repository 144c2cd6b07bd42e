/*
 * Reports a tap on a loyalty carousel item to the carousel contract.
 */
package com.dorvano.food.feature.promotion.ui

import com.dorvano.promotion.data.PromoListType
import com.dorvano.promotion.model.PromoCarouselItemUIModel
import com.dorvano.promotion.viewmodel.CarouselViewModelContract

fun onLoyaltyPromoItemClick(contract: CarouselViewModelContract<*, *, *>,model: PromoCarouselItemUIModel) {
    // Uses stableId when id is null, and always reports position 0.
    contract.onPromoItemClicked(
        itemId = model.id ?: model.stableId,
        promoListType = PromoListType.LOYALTY,
        position = 0,
    )
}
