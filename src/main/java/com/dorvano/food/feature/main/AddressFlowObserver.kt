/*
 * Suspends while collecting the address sheet flow, passing each value to AddressFlowCollector.
 */
package com.dorvano.food.feature.main

class AddressFlowObserver(private val activity: FoodMainActivity) {
    suspend fun observe() {
        activity.mainViewModel.getAddressSheetFlow().collect(AddressFlowCollector(activity))
    }
}
