/*
 * Declares the operations callers can invoke on the search tab interactor. They cover setting up
 * listeners, loading highlight products and popular keywords, and reacting to search text,
 * keyword, chip, recent-search and product taps. Other operations change basket product counts and
 * track analytics. It extends BaseInteractorInput and redeclares some of its members here as
 * overrides, such as updateLastActiveTime, isRestartTimeoutExceeded, trackScreen and onDestroyed.
 */
package com.dorvano.market.feature.search

import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.common.feature.home.model.ItemListenerParameterObject
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.core.domain.model.MarketProductCountChangeModel

interface MarketSearchTabInteractorInput : BaseInteractorInput {

    /**
     * Read-only here; the implementing interactor must supply both services and serviceType.
     */
    val services: List<GetirServiceBO>

    fun addListeners()
    
    fun setRefresh(isRefresh: Boolean)
    
    fun updateHighlightProducts()
    
    fun onScreenResumed()
    
    fun showFreshProductWeightPicker(marketProductCountChangeModel: MarketProductCountChangeModel)

    val serviceType: Int

    fun refreshSearchResults()

    fun loadHighlightAndBuyAgainProducts()
    
    fun loadPopularKeywords()
    
    fun removeSearchHistoryItem(position: Int)
    
    fun checkClientLocation()

    fun refreshMainTab()

    fun scrollToTop()

    override fun updateLastActiveTime()
    
    override fun isRestartTimeoutExceeded(): Boolean

    fun closeSearch()

    fun clearSearch()

    fun onSearchTextChanged(newSearchText: String?)
    
    fun onSearchKeywordSelected(searchKeyword: String?, parameterObject: ItemListenerParameterObject)
    
    fun onRecentSearchTapped(keyword: String, position: Int)
    
    fun onChipClicked(chipText: String?, chipPosition: Int)
    
    fun saveRecentSearch(searchText: String?)
    
    fun onProductTap(parameterObject: ItemListenerParameterObject)
    
    fun onProductLongTap(parameterObject: ItemListenerParameterObject)
    
    fun trackProductSuggestionSubmitted(suggestedKeyword: String)
    
    fun trackRecentSearchViewed()
    
    override fun trackScreen(screenName: String?)

    fun openProductDetail(parameterObject: ItemListenerParameterObject)

    override fun onDestroyed()

    /**
     * Increase and decrease take the same nullable keyword and tap parameters.
     * updateMarketProductCountOfOrder instead takes a ready change model, as
     * showFreshProductWeightPicker does.
     */
    fun increaseProductCount(
        searchKeyword: String?,
        parameterObject: ItemListenerParameterObject
    )

    fun decreaseMarketProductCountOfOrder(
        searchKeyword: String?,
        parameterObject: ItemListenerParameterObject
    )

    fun updateMarketProductCountOfOrder(marketProductCountChangeModel: MarketProductCountChangeModel)
}
