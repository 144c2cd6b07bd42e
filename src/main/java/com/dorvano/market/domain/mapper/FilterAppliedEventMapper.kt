/*
 * Turns the user's selected filter options into a flat event model of string lists. Each category
 * field drops default-sort options, keeps those whose parentSlug matches a FilterIdConstants id,
 * and takes displayName or valueText. An empty result becomes a single Default entry. Two more
 * lists record each distinct parent slug, and whether any non-default option remains under it.
 */
package com.dorvano.market.domain.mapper

import com.dorvano.market.domain.usecase.filter.FilterIdConstants
import com.dorvano.market.ui.model.MarketFilterOptionUIModel
import javax.inject.Inject

/**
 * Written in place of an empty category list or empty sorting type, so every list field built here
 * has at least one element.
 */
private const val Default = "default"

class FilterAppliedEventMapper @Inject constructor() {

    /**
     * Builds a full event model from raw selected filters.
     */
    fun buildEventModel(selectedFilters: List<MarketFilterOptionUIModel>): AppliedFiltersEventModel {
        // eligibleFilters receives every distinct parent slug, while appliedFilters receives the
        // per-slug list where slugs holding only default-sort options become Default; both keep
        // first-seen slug order.
        return AppliedFiltersEventModel(
            smartFilterNames = selectedFilters.smartFilterNamesOrDefault(),
            smartFilterIds = selectedFilters.smartFilterIdsOrDefault(),
            filteredSubCategoryNames = selectedFilters.subCategoryNamesOrDefault(),
            filteredSubCategoryIds = selectedFilters.subCategoryIdsOrDefault(),
            brandNames = selectedFilters.brandNamesOrDefault(),
            brandIds = selectedFilters.brandIdsOrDefault(),
            sortingType = selectedFilters.sortingTypeOrDefault(),
            eligibleFilters = selectedFilters.allFilterIds(),
            appliedFilters = selectedFilters.eligibleFilterIds()
        )
    }

    // --- Helpers with default fallback ---

    private fun List<MarketFilterOptionUIModel>.smartFilterIdsOrDefault(): List<String> =
        smartFilterIds().ifEmpty(Default)

    private fun List<MarketFilterOptionUIModel>.smartFilterNamesOrDefault(): List<String> =
        smartFilterNames().ifEmpty(Default)

    private fun List<MarketFilterOptionUIModel>.subCategoryIdsOrDefault(): List<String> =
        subCategoryIds().ifEmpty(Default)

    private fun List<MarketFilterOptionUIModel>.subCategoryNamesOrDefault(): List<String> =
        subCategoryNames().ifEmpty(Default)

    private fun List<MarketFilterOptionUIModel>.brandIdsOrDefault(): List<String> =
        brandIds().ifEmpty(Default)

    private fun List<MarketFilterOptionUIModel>.brandNamesOrDefault(): List<String> =
        brandNames().ifEmpty(Default)

    private fun List<MarketFilterOptionUIModel>.sortingTypeOrDefault(): String =
        sortingType().ifEmpty { Default }

    /**
     * An empty list becomes listOf(default), and a non-empty one is returned unchanged; for
     * example, [] gives ["default"].
     */
    private fun List<String>.ifEmpty(default: String): List<String> =
        this.takeIf { !it.isEmptyList() } ?: listOf(default)

    private fun List<String>.isEmptyList(): Boolean = this.isEmpty()

    // --- Extraction helpers ---

    private fun List<MarketFilterOptionUIModel>.smartFilterIds(): List<String> =
        filterByParent(FilterIdConstants.SMART_FILTER).map { it.displayName }

    private fun List<MarketFilterOptionUIModel>.smartFilterNames(): List<String> =
        filterByParent(FilterIdConstants.SMART_FILTER).map { it.valueText }

    /**
     * Brand ids and names also drop empty strings and duplicates, which the smart filter and
     * sub-category lists keep.
     */
    private fun List<MarketFilterOptionUIModel>.brandIds(): List<String> =
        filterByParent(FilterIdConstants.BRAND).map { it.displayName }
            .filter { it.isNotEmpty() }
            .distinct()

    private fun List<MarketFilterOptionUIModel>.brandNames(): List<String> =
        filterByParent(FilterIdConstants.BRAND).map { it.valueText }
            .filter { it.isNotEmpty() }
            .distinct()

    private fun List<MarketFilterOptionUIModel>.subCategoryIds(): List<String> =
        filterByParent(FilterIdConstants.SUB_CATEGORY).map { it.displayName }

    private fun List<MarketFilterOptionUIModel>.subCategoryNames(): List<String> =
        filterByParent(FilterIdConstants.SUB_CATEGORY).map { it.valueText }

    private fun List<MarketFilterOptionUIModel>.eligibleFilterIds(): List<String> {
        // Example: slugs [brand, sort, brand], where the sort option is default-sort, give
        // distinct slugs [brand, sort] and the result [brand, default].
        val parentSlugs = map { it.parentSlug }.distinct()

        return parentSlugs.map { parentSlug ->
            val filters = filterNotDefault().filter { it.parentSlug == parentSlug }
            if (filters.isEmpty()) Default else parentSlug
        }
    }

    private fun List<MarketFilterOptionUIModel>.allFilterIds(): List<String> =
        map { it.parentSlug }.distinct()

    /**
     * Only the first non-default sorting option counts; with none, orEmpty gives an empty string
     * that sortingTypeOrDefault turns into Default.
     */
    private fun List<MarketFilterOptionUIModel>.sortingType(): String =
        filterByParent(FilterIdConstants.SORTING_TYPE)
            .map { it.displayName }
            .firstOrNull().orEmpty()

    /**
     * Matches on the constant's id string, so an option whose parentSlug equals no known id fills
     * no category field but still shows up in both slug lists.
     */
    private fun List<MarketFilterOptionUIModel>.filterByParent(slug: FilterIdConstants): List<MarketFilterOptionUIModel> =
        filterNotDefault().filter { it.parentSlug == slug.id }

    /**
     * Every category extraction goes through this step, so options where isDefaultSort() is true
     * never reach any category field.
     */
    private fun List<MarketFilterOptionUIModel>.filterNotDefault(): List<MarketFilterOptionUIModel> =
        filter { !it.isDefaultSort() }

    /**
     * Model containing all applied filter-related event data.
     */
    data class AppliedFiltersEventModel(
        val smartFilterIds: List<String> = emptyList(),
        val smartFilterNames: List<String> = emptyList(),
        val filteredSubCategoryIds: List<String> = emptyList(),
        val filteredSubCategoryNames: List<String> = emptyList(),
        val brandIds: List<String> = emptyList(),
        val brandNames: List<String> = emptyList(),
        val sortingType: String = "",
        val appliedFilters: List<String> = emptyList(),
        val eligibleFilters: List<String> = emptyList()
    )
}
