/*
 * Forwards each checkout routing value's four fields, unchanged and in order, to the activity's
 * routeToDeliveryOptions.
 */
package com.dorvano.food.basket

suspend fun FoodBasketPopUpViewModel.observeRouteToCheckout(activity: FoodBasketPopUpActivity) {
    routeToCheckoutFlow.collect { bean ->
        activity.routeToDeliveryOptions(bean.isRoutingFromReOrder, bean.routeToDeliveryOptions, bean.paymentOptionsDTO, bean.paymentOptionsBO)
    }
}
