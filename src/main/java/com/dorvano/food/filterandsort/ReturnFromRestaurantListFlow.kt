/*
 * Calls returnFilterResultFromRestaurantList on every emission, ignoring the emitted value.
 */
package com.dorvano.food.filterandsort

suspend fun FilterAndSortActivity.collectReturnFromRestaurantList() {
    filterViewModel.returnFromRestaurantListFlow.collect {
        returnFilterResultFromRestaurantList()
    }
}
