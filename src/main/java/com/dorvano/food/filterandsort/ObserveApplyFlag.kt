/*
 * Suspends while sending each apply flag value to an ApplyFlagCollector.
 */
package com.dorvano.food.filterandsort

internal suspend fun FilterAndSortActivity.observeApplyFlag() {
    filterViewModel.applyFlagFlow().collect(ApplyFlagCollector(this))
}
