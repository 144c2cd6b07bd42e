/*
 * Suspends while collecting part28Events, passing each value to a
 * FoodMainActivityCollectFlows16Part28Collector bound to this activity.
 */
package com.dorvano.food.feature.main

internal suspend fun FoodMainActivity.collectFlows16Part28() {
    mainViewModel.part28Events.collect(FoodMainActivityCollectFlows16Part28Collector(this))
}
