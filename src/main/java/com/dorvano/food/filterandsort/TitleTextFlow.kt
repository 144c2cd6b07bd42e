/*
 * Sets the toolbar title for each non-null emitted title, and null emissions leave it unchanged.
 */
package com.dorvano.food.filterandsort

suspend fun FilterAndSortActivity.collectTitleText() {
    filterViewModel.titleFlow.collect { s ->
        s?.let {
            binding.toolbar.setTitleText(it)
        }
    }
}
