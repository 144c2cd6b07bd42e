/*
 * Suspends while collecting the filter-badge flow, passing each FilterBadges value to the Part30
 * collector.
 */
package com.dorvano.food.feature.main

internal suspend fun FoodMainActivity.collectFlows16Part30() {
    mainViewModel.getFilterBadgesFlow().collect(FoodMainActivityCollectFlows16Part30Collector(this))
}
