/*
 * Suspends while collecting the badge-count flow, passing each count to the Part31 collector.
 */
package com.dorvano.food.feature.main

internal suspend fun FoodMainActivity.collectFlows16Part31() {
    mainViewModel.getBadgeCountFlow().collect(FoodMainActivityCollectFlows16Part31Collector(this))
}
