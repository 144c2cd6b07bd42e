/*
 * Sets the adapter's secondaryDisplayType per emission without calling updateDisplayType, and does
 * nothing while adapter is null.
 */
package com.dorvano.food.filterandsort

suspend fun FilterAndSortActivity.collectSecondaryDisplayType() {
    filterViewModel.secondaryDisplayTypeFlow.collect { bo ->
        adapter?.secondaryDisplayType = bo
    }
}
