/*
 * Emits the given list to mutableSearchDisplayItems when a resultList was supplied and to
 * mutableDisplayItems when it is null; the contents of resultList are never read.
 */
package com.dorvano.food.feature.foodsearchtab

import com.dorvano.getirfood.domain.model.business.DashboardItemBO

class SearchInitialDataEmitter(private val resultList: ArrayList<DashboardItemBO?>?, private val viewModel: FoodSearchTabViewModel, private val list: ArrayList<DashboardItemBO?>) {

    suspend operator fun invoke() {
        if (resultList != null) {
            viewModel.mutableSearchDisplayItems.emit(list)
        } else {
            viewModel.mutableDisplayItems.emit(list)
        }
    }
}
