/*
 * Hands each emitted filter query to returnFilterResult, in emission order.
 */
package com.dorvano.food.filterandsort

suspend fun FilterAndSortActivity.collectFilterQuery() {
    filterViewModel.filterQueryFlow.collect { query ->
        returnFilterResult(query)
    }
}
