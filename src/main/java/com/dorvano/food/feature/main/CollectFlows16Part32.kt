/*
 * Suspends while collecting openCartEvent, so each emitted signal opens the cart screen.
 */
package com.dorvano.food.feature.main

internal suspend fun FoodMainActivity.collectFlows16Part32() {
    mainViewModel.openCartEvent.collect(FoodMainActivityCollectFlows16Part32Collector(this))
}
