/*
 * Passes each advert list that a flow emits on to the basket pop-up activity for display.
 */
package com.dorvano.food.basket

import com.dorvano.getirfood.domain.model.business.GetFoodBasketAdvertBO
import kotlinx.coroutines.flow.FlowCollector

internal class AdvertsCollector(private val activity: FoodBasketPopUpActivity) : FlowCollector<List<GetFoodBasketAdvertBO>?> {
    override suspend fun emit(value: List<GetFoodBasketAdvertBO>?) = showAdverts(value)

    private fun showAdverts(advertList: List<GetFoodBasketAdvertBO>?) {
        // A null emission is ignored, so whatever adverts the activity already shows are left as
        // they are.
        if (advertList != null) {
            activity.showBasketAdvert(advertList)
        }
    }
}
