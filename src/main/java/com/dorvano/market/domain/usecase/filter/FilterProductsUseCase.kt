/*
 * Filters and sorts a product list by the user's selected filter options and emits the outcome as
 * a single FilterResult. getExecutable sorts each selected group into one of four roles, based on
 * its first option: AND ("smart") groups, OR groups, a sort option, or pinned toolbar keys.
 * Products then pass through applySmartFilters, then applySelectedFilters, then getSortedProducts.
 * The result also carries all selected options flattened into one list, plus toolbar items built
 * from the selected groups and the pinned keys. The returned flow emits that one value and
 * completes.
 */
package com.dorvano.market.domain.usecase.filter

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.domain.model.business.MarketFilterSortType
import com.dorvano.market.feature.filter.FilterResult
import com.dorvano.market.feature.filter.FilterToolbarItem
import com.dorvano.market.ui.mapper.FilterUIToTopBarUIMapper
import com.dorvano.market.ui.model.MarketFilterOptionUIModel
import com.dorvano.market.ui.model.MarketFilterUIModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class FilterProductsUseCase @Inject constructor(
    private val topBarUIMapper: FilterUIToTopBarUIMapper,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<FilterProductsUseCase.Param, FilterResult>(dispatcher) {

    override suspend fun getExecutable(params: Param): Flow<FilterResult> {
        val smartFilters = mutableListOf<String>()
        val orFilters = mutableListOf<String>()
        // Used as an ordered set of keys: the values are Unit, and keys keep the order in which
        // the loop met them.
        val pinnedFilterKeys = linkedMapOf<String, Unit>()
        val selectedFilters = params.selectedFilters
        var sortOption: MarketFilterOptionUIModel? = null
        // Sort each selected filter group by the kind of its first option
        for (key in selectedFilters.keys) {
            val selectedOptions = selectedFilters[key]
            if (!selectedOptions.isNullOrEmpty()) {
                val firstOption = selectedOptions.first()
                // Pinning is checked apart from the group's kind, so a single-selection group is
                // pinned whether it filters or sorts.
                if (firstOption.isSingleSelection) {
                    pinnedFilterKeys[key] = Unit
                }
                if (!firstOption.isSortType()) {
                    if (firstOption.isOrSelection()) {
                        orFilters.add(key)
                        continue
                    }
                    if (firstOption.isAndSelection()) {
                        smartFilters.add(key)
                    }
                    // A non-sort group whose first option is neither OR nor AND lands here and
                    // filters nothing.
                    continue
                }
                // A default sort leaves sortOption null, so the original order is kept. If several
                // sort groups qualify, the last one met in the HashMap's iteration wins.
                if (firstOption.isSortType() && !firstOption.isDefaultSort()) {
                    sortOption = firstOption
                }
            }
        }
        // Nesting fixes the order: AND filtering first, then OR filtering on its output, then
        // sorting the survivors.
        val sortedProducts = getSortedProducts(
            sortOption = sortOption,
            filteredProducts = applySelectedFilters(
                selectedOrFilters = orFilters,
                params = params,
                smartFilteredProducts = applySmartFilters(
                    smartFilters = smartFilters,
                    selectedFilters = selectedFilters,
                    filteredProducts = params.products
                )
            ).toList()
        )

        // Flattens every group, sort groups included, so the result lists sort options beside
        // filter options.
        val selectedOptions = selectedFilters.flatMap { it.value }
        val toolbarItems: List<FilterToolbarItem> = topBarUIMapper.buildToolbarItems(selectedFilters, pinnedFilterKeys)
        val result = FilterResult(
            products = sortedProducts, selectedFilters = selectedOptions, filterToolbarItems = toolbarItems
        )

        return flowOf(result)
    }

    // Keeps only the products that carry every selected option of the smart filter groups
    fun applySmartFilters(
        smartFilters: List<String>,
        selectedFilters: HashMap<String, List<MarketFilterOptionUIModel>>,
        filteredProducts: List<MarketProductBO>
    ): List<MarketProductBO> {
        // IDs from all AND groups go into one pool, so a product must carry every one of them. For
        // example, option a in group X plus b and c in group Y require filterIDs to contain a, b
        // and c.
        val selectedFilterIDs = mutableListOf<String>()
        for (key in smartFilters) {
            selectedFilters[key]?.let { options ->
                for (option in options) {
                    if (!option.isDefaultSort()) {
                        selectedFilterIDs.add(option.value)
                    }
                }
            }
        }
        // With no qualifying IDs the input list is returned as is, and no filtering happens.
        if (selectedFilterIDs.isNotEmpty()) {
            return filteredProducts.filter { it.filterIDs.containsAll(selectedFilterIDs) }
        }
        return filteredProducts
    }

    fun getSortedProducts(sortOption: MarketFilterOptionUIModel?, filteredProducts: List<MarketProductBO>): List<MarketProductBO> {
        // Matches the option's value string against each sort type. A null option or any other
        // value keeps the incoming order.
        val sortedList: List<MarketProductBO> = when (sortOption?.value) {
            MarketFilterSortType.PriceAsc.type -> {
                filteredProducts.sortedBy { it.price }
            }
            MarketFilterSortType.PriceDesc.type -> {
                filteredProducts.sortedByDescending { it.price }
            }
            MarketFilterSortType.AlphabeticalAsc.type -> {
                // sortedBy is stable, so products with equal keys keep their filtered order.
                filteredProducts.sortedBy { it.shortName }
            }
            else -> {
                filteredProducts
            }
        }
        return sortedList
    }

    // Each group narrows the products to those matching any of its selected options
    fun applySelectedFilters(
        selectedOrFilters: List<String>,
        params: Param,
        smartFilteredProducts: List<MarketProductBO>
    ): List<MarketProductBO> {
        // No OR groups, or nothing left to filter, returns the input list itself.
        if (selectedOrFilters.isEmpty() || smartFilteredProducts.isEmpty()) return smartFilteredProducts
        // The LinkedHashSet drops equal duplicate products and keeps their first-seen order.
        val filterResult = smartFilteredProducts.toMutableSet()
        selectedOrFilters.forEach { categoryID ->
            val temp = filterResult.toList()
            filterResult.clear()
            val selectedFilterIDsOfCategory = mutableListOf<String>()
            params.selectedFilters[categoryID]?.let { options ->
                for (option in options) {
                    // Unlike applySmartFilters, an option also counts only when isSelected is
                    // true.
                    if (option.isSelected && !option.isDefaultSort()) {
                        selectedFilterIDsOfCategory.add(option.value)
                    }
                }
            }
            // A group with no qualifying option passes every remaining product through unchanged.
            if (selectedFilterIDsOfCategory.isEmpty()) {
                //IN CASE NONE OF THE FILTERS SELECTED FROM A GROUP
                filterResult.addAll(temp)
            } else {
                val list = temp.filter { product ->
                    product.filterIDs.any { selectedFilterIDsOfCategory.contains(it) }
                }
                filterResult.addAll(list)
            }
        }
        return filterResult.toList()
    }

    /**
     * selectedFilters maps each group key to its chosen options, and the first option in each list
     * decides how getExecutable treats that group.
     */
    data class Param(
        val products: List<MarketProductBO>,
        val allFilters: List<MarketFilterUIModel>,
        val selectedFilters: HashMap<String, List<MarketFilterOptionUIModel>>
    )
}
