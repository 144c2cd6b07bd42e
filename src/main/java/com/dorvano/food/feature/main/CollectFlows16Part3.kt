/*
 * Suspends while collecting finishActivityEvent, letting the Part3 collector act only on true
 * values.
 */
package com.dorvano.food.feature.main

internal suspend fun FoodMainActivity.collectFlows16Part3() {
    mainViewModel.finishActivityEvent.collect(FoodMainActivityCollectFlows16Part3Collector(this))
}
