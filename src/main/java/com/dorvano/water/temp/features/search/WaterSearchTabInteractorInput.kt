/*
 * Declares the requests a search tab presenter can make of its interactor: loading and clearing
 * search history, basket additions, removals and updates, product and brand selection, search text
 * changes and clearing, fetching suggestions, and refreshing results. The nullable searchKeyword
 * parameters allow selections made without a keyword.
 */
package com.dorvano.water.temp.features.search

import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.water.temp.base.WaterBasketEvent
import com.dorvano.water.temp.domain.model.product.WaterProductBO

interface WaterSearchTabInteractorInput : BaseInteractorInput {
    fun clearSearchHistory()
    fun onBasketUpdated(basketData: WaterBasketEvent)
    fun loadSearchHistory()
    fun onProductSelected(waterProduct: WaterProductBO, searchKeyword: String?)
    fun addProductToBasket(waterProduct: WaterProductBO)
    fun removeProductFromBasket(waterProduct: WaterProductBO)
    fun openBrandProducts(
        vendorId: String,
        brandId: String,
        searchKeyword: String?,
        brandName: String,
        brandPosition: Int
    )
    fun onSearchTextChanged(newSearchText: String)
    fun onSearchCleared()
    fun fetchSuggestions()
    fun onSearchResultClicked(
        searchText: String,
        searchedObject: Any?,
        position: Int
    )
    fun refreshSearchResults()
}
