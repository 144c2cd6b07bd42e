package com.dorvano.food.feature.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class MessageCollector(private val viewModel: FoodCheckoutViewModel) : FlowCollector<String> {
    /**
     * The emitted text is unused; each emission only saves the notes count.
     */
    override suspend fun emit(value: String) {
        viewModel.saveNotesCount()
    }
}
