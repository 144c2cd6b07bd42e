/*
 * Signals cardRemovalFlow with a new marker object. Only the emission matters, not the value.
 */
package com.dorvano.food.feature.paymentoptions

private suspend fun FoodPaymentOptionsViewModel.routeAccountLink() {
    cardRemovalFlow.emit(Any())
}
