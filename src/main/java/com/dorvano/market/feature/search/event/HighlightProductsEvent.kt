/*
 * Models three exclusive outcomes for highlighted products: a populated case with items, sections
 * and display flags, an empty case, and a default.
 */
package com.dorvano.market.feature.search.event

import com.dorvano.market.feature.productlisting.adapter.ProductAdapterSection

sealed class HighlightProductsEvent {

    /**
     * sectionItems is List<Any>, so consumers must check each element's type themselves.
     */
    data class HighlightProducts(
        val sectionItems: List<Any>,
        val sectionsData: List<ProductAdapterSection>,
        val hideHighlightProducts: Boolean,
        val isSearchHistoryVisible: Boolean,
        val isFromRedirection: Boolean
    ) : HighlightProductsEvent()

    data object EmptyHighlightProducts : HighlightProductsEvent()

    data object Default : HighlightProductsEvent()
}
