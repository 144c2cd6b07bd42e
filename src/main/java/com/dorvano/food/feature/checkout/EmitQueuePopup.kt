/*
 * Emits one Unit on the model's queue popup events to request the popup.
 */
package com.dorvano.food.feature.checkout

suspend fun emitQueuePopup(model: FoodCheckoutViewModel) {
    model.queuePopupEvents.emit(Unit)
}
