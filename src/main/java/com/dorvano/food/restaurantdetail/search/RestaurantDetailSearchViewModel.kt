/*
 * Filters a restaurant's menu list by a free-text query and reports search results to analytics.
 * search splits the query on spaces and hands each word to searchSections, which walks the section
 * titles of the unchanged originalList. A title word starting with the query pulls in the whole
 * section through matchSection; otherwise filterProducts keeps products whose name or description
 * words start with it, under a rebuilt title. All text passes through normalizeText first, and
 * each result is stored in currentList.
 */
package com.dorvano.food.restaurantdetail.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorvano.analytics.providers.proxyanalytics.events.FoodEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.food.restaurantdetail.analytics.RestaurantDetailAnalyticsHelper
import com.dorvano.food.restaurantdetail.common.model.MainRecyclerViewItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Locale

class RestaurantDetailSearchViewModel @AssistedInject constructor(
    @Assisted private val originalList: List<MainRecyclerViewItem>,
    private val analyticsHelper: RestaurantDetailAnalyticsHelper,
) : ViewModel() {

    companion object {
        /**
         * The returned factory ignores modelClass and always builds this view model from the
         * assisted Factory with the given list, hence the unchecked cast.
         */
        fun provideRestaurantDetailSearchViewModel(
            factory: Factory,
            originalList: List<MainRecyclerViewItem>
        ) = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(originalList) as T
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted originalList: List<MainRecyclerViewItem>): RestaurantDetailSearchViewModel
    }

    var currentList: List<MainRecyclerViewItem> = originalList

    /**
     * Lowercases with the device locale, then applies replaceTurkishChars, so queries and menu
     * text are compared after the same mapping.
     */
    private fun String.normalizeText(): String =
        CommonHelperImpl.replaceTurkishChars(this.lowercase(Locale.getDefault()))

    fun sendSearchResultsEvent(restaurantId: String?, keyword: String, hasResult: Boolean) {
        analyticsHelper.sendTrackEvent(
            FoodEvents.SearchRestaurantProductsResults,
            params = *arrayOf(
                CommonParams.RestaurantId to restaurantId,
                CommonParams.SearchedKeyword to keyword,
                CommonParams.HasResult to hasResult
            )
        )
    }

    fun search(query: CharSequence?): List<MainRecyclerViewItem> {
        val result =
            if (query.isNullOrEmpty())
                ArrayList(originalList)
            else {
                val searchResult = ArrayList<MainRecyclerViewItem>()
                // Splitting on single spaces turns doubled or trailing spaces into empty words,
                // and an empty word prefix-matches every title word, so such a query returns every
                // section whose title passes isPresent whole.
                for (searchWord in query.toString().split(" ")) {
                    searchResult.addAll(searchSections(searchWord, searchResult))
                }
                searchResult
            }

        currentList = result
        return result
    }

    // A section whose title matches the input is taken whole; otherwise only its matching products are kept.
    private fun searchSections(
        input: String,
        currentList: MutableList<MainRecyclerViewItem>
    ): List<MainRecyclerViewItem> {
        val resultList = mutableListOf<MainRecyclerViewItem>()
        val normalizedInput = input.normalizeText()

        // Products come from originalList, not from the accumulated result, so each word is
        // matched against the full menu.
        val currentListProductItem : List<MainRecyclerViewItem.ProductItem> = originalList.filterIsInstance<MainRecyclerViewItem.ProductItem>()
        originalList
            .filterIsInstance<MainRecyclerViewItem.SectionTitle>()
            .forEach { sectionTitle ->

                val sectionMatched = if (sectionTitle.sectionText.isPresent()) {
                    val (matched, items) = matchSection(sectionTitle.sectionText!!, normalizedInput, currentList)
                    resultList.addAll(items)
                    matched
                } else false

                if (!sectionMatched) {
                    val products = currentListProductItem
                        .filter { it.sectionText == sectionTitle.sectionText }
                    filterProducts(normalizedInput, products)
                        .takeIf { it.isNotEmpty() }
                        ?.let { filteredProducts ->
                            currentList.removeAll { it.sectionText == sectionTitle.sectionText }
                            // The rebuilt title gets the count of matched products as its first
                            // argument, for example 2 when only 2 of a section's 5 products match.
                            resultList.add(
                                MainRecyclerViewItem.SectionTitle(
                                    filteredProducts.size,
                                    sectionTitle.sectionText,
                                    sectionTitle.viewType
                                )
                            )
                            resultList.addAll(filteredProducts)
                        }
                }
            }

        return resultList
    }

    internal fun filterProducts(
        query: String,
        products: List<MainRecyclerViewItem.ProductItem>
    ): List<MainRecyclerViewItem.ProductItem> {
        return products
            .filter {
                val nameWords = it.data.name.normalizeText().split(" ").toSet()
                val descWords = it.data.description.normalizeText().split(" ").toSet()

                // Name "Chicken Burger" splits into chicken and burger, so query "bur" keeps it;
                // matching is by word prefix only, so "urg" would not, unless a description word
                // starts with it.
                nameWords.any { word -> word.startsWith(query) } ||
                        descWords.any { word -> word.startsWith(query) }
            }
    }

    private fun matchSection(
        sectionText: String,
        query: String,
        currentList: MutableList<MainRecyclerViewItem>
    ): Pair<Boolean, List<MainRecyclerViewItem>> {
        // Title "Pizza Menu" gives the words pizza and menu; query "piz" matches, returning every
        // originalList item tagged "Pizza Menu", title and products included, after removing that
        // section's earlier entries from the accumulated list.
        val words = sectionText.normalizeText().split(" ")
        val resultList = mutableListOf<MainRecyclerViewItem>()
        var matched = false

        for (word in words) {
            if (word.startsWith(query)) {
                matched = true
                val items = getItemsInSection(sectionText)
                currentList.removeAll { it.sectionText == sectionText }
                resultList.addAll(items)
            }
        }

        return Pair(matched, resultList)
    }

    private fun getItemsInSection(sectionText: String): List<MainRecyclerViewItem> {
        return originalList.filter { it.sectionText == sectionText }
    }
}
