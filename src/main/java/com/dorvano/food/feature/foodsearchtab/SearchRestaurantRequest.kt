/*
 * Passes only the filter-and-sort section of the given search DTO to updatedFilterBaseDataUseCase
 * and discards the result.
 */
package com.dorvano.food.feature.foodsearchtab

import com.dorvano.getirfood.domain.model.dto.SearchRestaurantDTO

class SearchRestaurantRequest(private val viewModel: FoodSearchTabViewModel, private val dto: SearchRestaurantDTO) {

    suspend operator fun invoke() {
        viewModel.updatedFilterBaseDataUseCase.execute( dto.filterAndSortSection)
    }

}
