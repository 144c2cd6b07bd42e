package com.dorvano.food.feature.checkout

/**
 * Note details
 *
 * Branches on whether a notes list is present:
 *   list null       -> ignore
 *   notes null      -> ignore
 *   notes empty     -> showAddNoteEmpty(list); notes non-empty -> showNoteDetails(list)
 */
internal suspend fun collectNotes(viewModel: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    viewModel.notesFlow.collect { list ->
        if (list != null) {
            val list1 = list.notesList
            if (list1 != null) {
                // A null notesList changes neither view. A present list picks a view by emptiness.
                if (list1.isEmpty()) {
                    // Both branches receive the whole object, not only its notes list.
                    activity.showAddNoteEmpty(list)
                } else {
                    activity.showNoteDetails(list)
                }
            }
        }
    }
}
