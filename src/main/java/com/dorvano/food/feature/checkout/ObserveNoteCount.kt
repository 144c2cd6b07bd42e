/*
 * Collects note count state as restaurant data into NoteCountCollector, which shows the food
 * order, and suspends while collecting.
 */
package com.dorvano.food.feature.checkout

private suspend fun observeNoteCount(
    foodCheckoutViewModel: FoodCheckoutViewModel,
    foodCheckoutActivity: FoodCheckoutActivity
) {
    foodCheckoutViewModel.noteCountState.collect(NoteCountCollector(foodCheckoutActivity))
}
