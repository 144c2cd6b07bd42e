package com.dorvano.food.feature.checkout

/**
 * Message events from the view model, handled against the same view model.
 */
internal suspend fun collectMessages(viewModel: FoodCheckoutViewModel) {
    // Suspends until the flow completes or the calling coroutine is cancelled.
    viewModel.messages.collect { message ->
        onMessage(viewModel, message)
    }
}
