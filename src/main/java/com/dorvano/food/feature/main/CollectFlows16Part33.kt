/*
 * Suspends while collecting the filter-change flow; the Part33 collector skips null values.
 */
package com.dorvano.food.feature.main

internal suspend fun FoodMainActivity.collectFlows16Part33() {
    mainViewModel.getFilterChange().collect(FoodMainActivityCollectFlows16Part33Collector(this))
}
