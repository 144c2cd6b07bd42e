/*
 * Holds two collectors. One shows each non-null string as an activity message; the other asks the
 * view model to save the notes count on every emission.
 */
package com.dorvano.food.feature.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class MessageCollector(
    private val activity: FoodCheckoutActivity
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        handleMessage(value)
    }

    private fun handleMessage(msg: String?) {
        if (msg != null) activity.showMessage(msg)
    }
}

internal class NotesCountMessageCollector(private val viewModel: FoodCheckoutViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // The emitted string is never read, so only the emission itself triggers the save.
        viewModel.saveNotesCount()
    }
}
