/*
 * Suspends while collecting addNewAddressEvent, so each signal triggers the activity's add-address
 * handling.
 */
package com.dorvano.food.feature.main

internal suspend fun FoodMainActivity.collectFlows16Part34() {
    mainViewModel.addNewAddressEvent.collect(FoodMainActivityCollectFlows16Part34Collector(this))
}
