/*
 * Suspends while finish flow emissions end the activity's filter flow.
 */
package com.dorvano.food.filterandsort

internal suspend fun FilterAndSortActivity.observeFinishFlow() {
    filterViewModel.finishFlow().collect(FinishFlowCollector(this))
}
