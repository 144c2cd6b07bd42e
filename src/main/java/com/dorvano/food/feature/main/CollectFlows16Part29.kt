/*
 * Suspends while collecting homeMessage, passing each string to the Part29 collector, which shows
 * it.
 */
package com.dorvano.food.feature.main

internal suspend fun FoodMainActivity.collectFlows16Part29() {
    mainViewModel.homeMessage.collect(FoodMainActivityCollectFlows16Part29Collector(this))
}
