/*
 * Runs the search initial-data use case and passes its data to the view model's
 * onSearchInitialDataLoaded, together with the result list and, when one is given, the initial
 * list.
 */
package com.dorvano.food.feature.foodsearchtab

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.domain.model.business.DashboardItemBO

class InitialDataLoader(private val initialList: ArrayList<DashboardItemBO?>?, private val viewModel: FoodSearchTabViewModel, private val resultList: ArrayList<DashboardItemBO?>) {

    suspend operator fun invoke() {
        // Precondition: execute must yield a Resource.Success, because this cast admits no other
        // outcome.
        val resourceInit: Resource.Success<ArrayList<DashboardItemBO?>> =
            viewModel.searchInitialDataUseCase.execute(
                Unit
            ) as Resource.Success<ArrayList<DashboardItemBO?>>
        // Without an initial list the view model's default for that parameter applies.
        if (initialList == null) {
            viewModel.onSearchInitialDataLoaded(resultList, resourceInit.data)
        } else {
            viewModel.onSearchInitialDataLoaded(resultList, resourceInit.data, initialList)
        }
    }
}
