/*
 * Models each search outcome as one closed set of value types, carrying section descriptors with a
 * flat item list, an error item, a heading, or a mix of these.
 */
package com.dorvano.market.feature.search.event

import com.dorvano.market.feature.productlisting.adapter.ProductAdapterSection
import com.dorvano.market.ui.model.SearchErrorListItem

/**
 * As a sealed class, an exhaustive when on it needs all nine variants, so a new variant must be
 * handled in each such when.
 */
sealed class SearchResultEvent {
    data class ResultWithRedirectionComponent(
        val sectionsData: List<ProductAdapterSection>,
        val sectionItems: List<Any>,
    ) : SearchResultEvent()

    data class ResultWithRedirectionComponentWithRecommendation(
        val sectionsData: List<ProductAdapterSection>,
        val sectionItems: List<Any>,
        val title: String,
    ) : SearchResultEvent()

    data class RedirectionComponentOnly(
        val sectionsData: List<ProductAdapterSection>,
        val sectionItems: List<Any>,
    ) : SearchResultEvent()

    /**
     * This is the only variant with a nullable title, so consumers must handle a missing heading.
     */
    data class OutOfStockProducts(
        val sectionsData: List<ProductAdapterSection>,
        val sectionItems: List<Any>,
        val title: String?,
    ) : SearchResultEvent()

    /**
     * This is the only variant that holds an error item together with section lists and a title.
     */
    data class NoResultWithRecommendation(
        val errorItem: SearchErrorListItem,
        val sectionsData: List<ProductAdapterSection>,
        val sectionItems: List<Any>,
        val title: String,
    ) : SearchResultEvent()

    data class YesResultWithRecommendation(
        val sectionsData: List<ProductAdapterSection>,
        val sectionItems: List<Any>,
        val title: String,
    ) : SearchResultEvent()

    data class YesResultNoRecommendation(
        val sectionsData: List<ProductAdapterSection>,
        val sectionItems: List<Any>,
    ) : SearchResultEvent()

    /**
     * This and the next variant carry nothing but the error item.
     */
    data class NoResultNoRecommendation(val errorItem: SearchErrorListItem) : SearchResultEvent()
    data class NoAddressSelected(val errorItem: SearchErrorListItem) : SearchResultEvent()
}
