/*
 * Declares the calls the search screen makes on the food search interactor: feeding versioned
 * text, opening results, saving history, tracking searches and toggling public search.
 */
package com.dorvano.core.feature.globalsearch.food

import com.dorvano.common.feature.base.BaseInteractorInput

interface FoodGlobalSearchInteractorInput : BaseInteractorInput {
    fun searchTextChanged(newSearchText: String, newFoodSearchVersion: Int)
    fun openRestaurant(restaurantId: String, position: Int)
    fun openProduct(restaurantId: String, productId: String?, position: Int)
    fun saveSearchHistory(searchKeyword: String)
    fun trackSearch(searchText: String, searchedObject: Any?, position: Int)
    fun togglePublicSearch()
}
