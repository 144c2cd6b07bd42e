package com.dorvano.food.feature.track

internal suspend fun FoodTrackOrderActivity.observeLiveSupport() {
    // Each call binds a new collector to this activity.
    viewModel.liveSupportState.collect(LiveSupportCollector(this))
}
