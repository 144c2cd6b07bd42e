/*
 * Saves a non-null note through the use case and the save-notes collector; a null note does
 * nothing.
 */
package com.dorvano.food.feature.checkout

internal suspend fun FoodCheckoutViewModel.saveNotes(note: String?) {
    note ?: return
    this.saveNotesUseCase
        .execute(note)
        .collect(
            FoodCheckoutSaveNotesCollector(this)
        )
}
