/*
 * Builds top bar toolbar items from lists of filter options keyed by filter key.
 * createToolbarItemPairs pairs each key's count of selected, non-default-sort options with an
 * item. buildToolbarItems then drops the pairs whose count is zero. Keys present in
 * singleSelectionFilters use the first selected option's display name for both labels, while other
 * keys show the parent name with the count.
 */
package com.dorvano.market.ui.mapper

import com.dorvano.market.feature.filter.FilterToolbarItem
import com.dorvano.market.ui.model.MarketFilterOptionUIModel
import javax.inject.Inject

class FilterUIToTopBarUIMapper
@Inject
constructor() {

    // A null list gives an empty list, so a key with no list counts as zero selected and its item
    // is dropped.
    private fun List<MarketFilterOptionUIModel>?.selectedOptions() = this
        ?.filter { it.isSelectedState && !it.isDefaultSort() }
        ?.toList() ?: emptyList()

    private fun String.isSingleSelectionFilter(singleSelectionFilters: Map<String, Unit>): Boolean = singleSelectionFilters.containsKey(this)

    fun buildToolbarItems(
        filtersMap: Map<String, List<MarketFilterOptionUIModel>>,
        singleSelectionFilters: Map<String, Unit>
    ): List<FilterToolbarItem> = createToolbarItemPairs(filtersMap, singleSelectionFilters)
        .filter { it.first != 0 }
        .map { it.second }

    private fun createToolbarItemPairs(
        filtersMap: Map<String, List<MarketFilterOptionUIModel>>,
        singleSelectionFilters: Map<String, Unit>
    ): List<Pair<Int, FilterToolbarItem>> = filtersMap.keys.map { key ->
        val options = filtersMap[key].selectedOptions()
        val size = options.size
        val parentName = options.firstOrNull()?.parentName.orEmpty()

        val (name, displayName) = if (key.isSingleSelectionFilter(singleSelectionFilters)) {
            val displayName = options.firstOrNull()?.displayName.orEmpty()
            displayName to displayName
        } else {
            // For example, parentName "Brand" with 2 selected options gives name "Brand (2)" and
            // displayName "Brand".
            String.format("%s (%s)", parentName, size) to parentName
        }

        size to FilterToolbarItem(key, parentName, name, displayName)
    }
}
