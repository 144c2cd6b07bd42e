/*
 * Suspends while each info text value is passed to InfoTextCollector.
 */
package com.dorvano.food.filterandsort

internal suspend fun FilterAndSortActivity.observeInfoText() {
    filterViewModel.infoTextFlow().collect(InfoTextCollector(this))
}
