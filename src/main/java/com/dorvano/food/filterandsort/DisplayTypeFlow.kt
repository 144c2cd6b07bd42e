/*
 * Passes each emitted display type to the adapter, skipped while adapter is null.
 */
package com.dorvano.food.filterandsort

suspend fun FilterAndSortActivity.collectDisplayType() {
    filterViewModel.displayTypeFlow.collect { bo ->
        adapter?.displayType = bo
        adapter?.updateDisplayType(bo)
    }
}
