package com.dorvano.food.feature.checkout

/**
 * Note count
 *
 * A null value is ignored; otherwise the count is passed to the add-note view.
 */
internal suspend fun collectNoteCounts(viewModel: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    viewModel.noteCounts.collect { list ->
        if (list != null) {
            // Null values are skipped, so the view keeps the last count it was given.
            activity.binding.addNoteView.setSaveNote(list)
        }
    }
}
