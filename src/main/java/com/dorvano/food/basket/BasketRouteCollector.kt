/*
 * Turns each basket route that a flow emits into a router call that opens that basket product for
 * editing.
 */
package com.dorvano.food.basket

import com.dorvano.getirfood.domain.model.business.FoodBasketRouteBO
import kotlinx.coroutines.flow.FlowCollector

internal class BasketRouteCollector(private val activity: FoodBasketPopUpActivity) : FlowCollector<FoodBasketRouteBO> {
    override suspend fun emit(value: FoodBasketRouteBO) = routeToBasketProduct(value)

    private fun routeToBasketProduct(bo: FoodBasketRouteBO) {
        // All nine route fields are passed by position, so their order here must match the router
        // method's parameter order.
        activity.foodBasketPopUpRouter.routeToFoodProductForEditing(
            bo.deliveryType,
            bo.restaurantId,
            bo.foodProductId,
            bo.productIdFromBasket,
            bo.selectedOptions,
            bo.basketCount,
            bo.note,
            bo.position,
            bo.differentItemCount
        )
    }
}
