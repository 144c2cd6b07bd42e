/*
 * Calls dim on bottomsheetOutsideView for each dimOutsideViewFlow emission, ignoring the emitted
 * value.
 */
package com.dorvano.food.filterandsort

import com.dorvano.R
import com.zaltario.extensions.dim

suspend fun FilterAndSortActivity.collectDimOutsideView() {
    filterViewModel.dimOutsideViewFlow.collect {
        binding.bottomsheetOutsideView.dim(300L, R.string.viewDimTag)
    }
}
