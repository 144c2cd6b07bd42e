/*
 * Turns search state into display text. Each method either reads a string or plural resource
 * through the injected resource provider or, for merchant, vertical and category searches, returns
 * a name held by the search mode itself. The class keeps no state beyond the provider, so its
 * methods can be called in any order.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.decider

import com.dorvano.R
import com.dorvano.getirartisan.feature.artisansearch.data.model.entity.ArtisanSearchMode
import com.dorvano.local.ui.util.ArtisanResourceProvider

import javax.inject.Inject

class ArtisanSearchResultDecider @Inject constructor(private val resourceProvider: ArtisanResourceProvider){

    // Shows the rating with a comma as the decimal separator
    fun formatRatingPoint(ratingPoint: Double?): String? {
        // A null rating stays null, and Double.toString keeps a trailing zero, so 4.0 becomes
        // "4,0".
        return ratingPoint?.toString()?.replace(".", ",")
    }

    fun getSearchHint(searchMode: ArtisanSearchMode): String{
        // Vertical and category searches share the generic search title as their hint. The when
        // has no else branch, so adding a new search mode fails to compile until a case is added
        // here.
        return when(searchMode){
            is ArtisanSearchMode.ArtisanGeneralSearch ->
                resourceProvider.getStringById(R.string.search_tabSearchHint)
            is ArtisanSearchMode.ArtisanMerchantSearch ->
                resourceProvider.getStringById(R.string.search_shopSearchHint)
            is ArtisanSearchMode.ArtisanVerticalSearch ->
                resourceProvider.getStringById(R.string.ganavigationmenutitle_search)
            is ArtisanSearchMode.ArtisanCategoriesSearch ->
                resourceProvider.getStringById(R.string.ganavigationmenutitle_search)
        }
    }

    fun getResultSectionTitle(searchResultSize: Int): String {
        // searchResultSize is passed twice: once to choose the plural form and once as the format
        // argument that fills in the number.
        return resourceProvider.getQuantityStringById(
            R.plurals.artisan_search_result_section_title,
            searchResultSize,
            searchResultSize
        )
    }

    fun getSearchTitle(searchMode: ArtisanSearchMode): String{
        // General search shows a fixed resource title. The other modes show the name carried in
        // the mode, so the title names the merchant, vertical or cuisine being searched.
        return when(searchMode){
            is ArtisanSearchMode.ArtisanGeneralSearch -> resourceProvider.getStringById(R.string.ganavigationmenutitle_search)
            is ArtisanSearchMode.ArtisanMerchantSearch -> searchMode.merchantName
            is ArtisanSearchMode.ArtisanVerticalSearch -> searchMode.verticalName
            is ArtisanSearchMode.ArtisanCategoriesSearch -> searchMode.cuisineName
        }
    }

    fun getNoResultMessage(): String {
        return resourceProvider.getStringById(R.string.artisansearch_noresult)
    }

    fun getPopularProductsTitle(): String {
        return resourceProvider.getStringById(R.string.popular_produts)
    }

    fun getSearchResultsTitle(): String {
        return resourceProvider.getStringById(R.string.search_artisanSearchResultsSectionTitle)
    }
}
