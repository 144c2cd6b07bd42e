package com.dorvano.food.feature.restaurantmenu

import kotlinx.coroutines.flow.FlowCollector

/** Flow collector that shows feedback dialog when emitting. */
internal class FeedbackFlowCollector(val activity: RestaurantMenuActivity) : FlowCollector<Unit> {
    /**
     * The Unit value carries no data, and each emission calls showFeedback once.
     */
    override suspend fun emit(value: Unit) {
        activity.feedbackNavigation.showFeedback(activity.supportFragmentManager)
    }
}
