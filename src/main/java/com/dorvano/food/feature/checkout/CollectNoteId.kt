/*
 * Suspends while showing each non-null noteId string as an activity message.
 */
package com.dorvano.food.feature.checkout

internal suspend fun collectNoteId(model: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    model.noteId.collect(MessageCollector(activity))
}
