/*
 * Backs a market filter-and-sort sheet by holding the filter definitions, the full product list, a
 * map of chosen options keyed by each option's parentSlug, and a snapshot of the selections it
 * started with. After initialize or a selection, the map is updated first. The isSelected flags on
 * the filter options are then changed to match, and prepareFilteredProducts runs
 * FilterProductsUseCase on products, filters and the map. Results go out as events through one
 * shared flow. The button and show-more/less texts and the mini-sheet flag are read only when an
 * event is built, so they should be set before initialize or any selection.
 */
package com.dorvano.market.feature.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.domain.usecase.filter.FilterProductsUseCase
import com.dorvano.market.ui.model.MarketFilterOptionUIModel
import com.dorvano.market.ui.model.MarketFilterUIModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class MarketFilterAndSortViewModel @Inject constructor(
    private val filterProductsUseCase: FilterProductsUseCase
) : ViewModel() {
    /**
     * Created with no replay, so any event emitted while nothing is collecting is dropped rather
     * than queued.
     */
    private val eventFlow = MutableSharedFlow<MarketFilterAndSortEvent>()
    val events: SharedFlow<MarketFilterAndSortEvent> = eventFlow

    private val filters = mutableListOf<MarketFilterUIModel>()
    private val products = mutableListOf<MarketProductBO>()
    /**
     * The map handed to FilterProductsUseCase; each entry replaces a parent's whole selection list
     * instead of editing it in place.
     */
    private val selectedOptionsByFilter = hashMapOf<String, List<MarketFilterOptionUIModel>>()
    /**
     * Snapshot taken in initialize; resetOptionsToInitial restores the isSelected flags from it.
     */
    private var initialSelectionsByFilter =
        hashMapOf<String, List<MarketFilterOptionUIModel>>()
    private var showButtonText = ""
    private var showMoreText = ""
    private var showLessText = ""
    private var isMiniBottomSheet = true

    /**
     * True when any stored option is not the default sort, meaning the user has made a non-default
     * choice somewhere.
     */
    private fun hasUnselectedOption(): Boolean {
        return selectedOptionsByFilter.values.any { options ->
            options.any { option -> !option.isDefaultSort() }
        }
    }

    private fun containsOption(
        options: List<MarketFilterOptionUIModel>,
        selectedOption: MarketFilterOptionUIModel,
    ): Boolean {
        // Options are matched by valueText rather than by object equality.
        return options.any { it.valueText == selectedOption.valueText }
    }

    private fun prepareFilteredProducts() {
        viewModelScope.launch {
            // Each emission from the use case enables the apply button only if products remain,
            // updates the clear button and sends a fresh filter list with the product count.
            filterProductsUseCase.execute(
                FilterProductsUseCase.Param(products, filters, selectedOptionsByFilter)
            ).collect { filteredProducts ->
                setApplyButtonEnabled(filteredProducts.products.isNotEmpty())
                val hasFilterApplied = hasUnselectedOption()

                setClearButtonEnabled(hasFilterApplied)
                // With a non-default choice, each filter's selected options are moved up behind
                // its first option; otherwise the filters go out in their stored order.
                val filterSortList = if (hasFilterApplied) {
                    getFiltersWithOptionsOrderedBySelectedState()
                } else {
                    filters
                }

                eventFlow.emit(
                    MarketFilterAndSortEvent.FilterListReceived(
                        filters = filterSortList.toMutableList(),
                        productCount = filteredProducts.products.size,
                        showMoreButtonText = showMoreText,
                        showLessButtonText = showLessText,
                        isMiniBottomSheet = isMiniBottomSheet,
                        applyButtonText = showButtonText
                    )
                )
            }
        }
    }

    private fun updateSelectedFilters(selectedFilters: List<MarketFilterOptionUIModel>) {
        selectedFilters.forEach { option ->
            val parentSlugValue = option.parentSlug
            val selectedOptions = selectedOptionsByFilter[parentSlugValue]
            // Example: with no entry for the parent, or when the tapped option is the default
            // sort, the entry becomes just that option.
            val shouldReplaceSelection = selectedOptions.isNullOrEmpty() || option.isDefaultSort()
            val updatedSelection = when {
                shouldReplaceSelection -> listOf(option)
                // Example: the entry is [A, B] and A is tapped again on a multi-select filter, so
                // A is removed and the entry becomes [B].
                containsOption(selectedOptions, option) -> toggleSelection(selectedOptions, option)
                // Tapping B when the entry is only the default option gives [B], so the default is
                // replaced rather than joined. Otherwise, for example with [A], B is appended to
                // give [A, B].
                option.isSingleSelection || (selectedOptions.size == 1 && selectedOptions.first().isDefaultSort()) -> listOf(
                    option
                )

                else -> selectedOptions + listOf(option)
            }
            selectedOptionsByFilter[parentSlugValue] = updatedSelection
        }
    }

    fun initialize(
        filters: List<MarketFilterUIModel>,
        selectedFilters: List<MarketFilterOptionUIModel>,
        products: List<MarketProductBO>,
    ) {
        this.filters.clear()
        this.filters.addAll(filters)
        this.products.clear()
        this.products.addAll(products)

        selectedOptionsByFilter.clear()
        initialSelectionsByFilter.clear()

        // Groups incoming options by parentSlug. Both maps are given the same newly built list, so
        // later replacements in one map do not affect the other.
        selectedFilters.forEach { option ->
            val options = selectedOptionsByFilter[option.parentSlug] ?: emptyList()
            selectedOptionsByFilter[option.parentSlug] = options + option
            initialSelectionsByFilter[option.parentSlug] = options + option
        }

        prepareFilteredProducts()
    }

    fun setShowButtonText(showButtonText: String) {
        this.showButtonText = showButtonText
    }

    fun setDialogClearFilterText(clearFilterText: String) {
        viewModelScope.launch {
            eventFlow.emit(MarketFilterAndSortEvent.DialogClearFilterTextReceived(clearFilterText))
        }
    }

    fun setDialogTitle(title: String) {
        viewModelScope.launch {
            eventFlow.emit(MarketFilterAndSortEvent.DialogTitleReceived(title))
        }
    }

    fun setMiniBottomSheet(isMiniBottomSheet: Boolean) {
        this.isMiniBottomSheet = isMiniBottomSheet
    }

    fun onOptionSelected(selectedOption: MarketFilterOptionUIModel) {
        // Options that are neither sort types nor multi-select are ignored, so no state changes
        // and no event is sent.
        if (selectedOption.isSortType() || selectedOption.isMultiSelect()) {
            selectOptions(listOf(selectedOption))
        }
    }

    private fun selectOptions(selectedOptions: List<MarketFilterOptionUIModel>) {
        // The map is updated before the flags so that both reflect the same tap when
        // prepareFilteredProducts runs.
        updateSelectedFilters(selectedOptions)
        selectedOptions.forEach { option ->
            val filter = findFilterById(option.parentSlug)

            when {
                option.isSortType() -> updateExclusiveSelection(filter, option)
                option.isMultiSelect() -> updateSingleSelection(filter, option)
            }
        }
        prepareFilteredProducts()
    }

    fun setShowMoreLessTexts(showMoreText: String, showLessText: String) {
        this.showMoreText = showMoreText
        this.showLessText = showLessText
    }

    private fun updateSingleSelection(
        selectedFilter: MarketFilterUIModel?,
        selectedOption: MarketFilterOptionUIModel,
    ) {
        val options = selectedFilter?.options
        val isDefaultSort = selectedOption.isDefaultSort()

        // Choosing the default leaves it as the only selected option of that filter.
        if (isDefaultSort) {
            options?.forEach { option ->
                option.isSelected = option.valueText == selectedOption.valueText
            }
        } else {
            var hasSelectedOption = false
            options?.forEach { option ->
                if (option.isDefaultSort()) {
                    option.isSelected = false
                } else {
                    if (option.valueText == selectedOption.valueText) {
                        // The flag is set to the opposite of the incoming option's
                        // isSelectedState, so repeated taps alternate it.
                        option.isSelected = !selectedOption.isSelectedState
                    }
                    if (option.isSelectedState) {
                        hasSelectedOption = true
                    }
                }
            }

            // If any non-default option is still selected, the default stays off; otherwise
            // control falls through and the default is reselected.
            if (hasSelectedOption) {
                return
            }
        }

        // Fall back to the default option when no other option stays selected
        options
            ?.firstOrNull { option ->
                option.isDefaultSort()
            }
            ?.isSelected = true
    }

    private fun updateExclusiveSelection(
        selectedFilter: MarketFilterUIModel?,
        selectedOption: MarketFilterOptionUIModel,
    ) {
        selectedFilter?.options?.forEach { option ->
            if (option.valueText == selectedOption.valueText) {
                // The matching option is set selected only when the incoming option's
                // isSelectedState is false, and is left as it is otherwise. Every other option of
                // the filter is deselected.
                if ((selectedOption.isDefaultSort() && !selectedOption.isSelectedState) || !selectedOption.isSelectedState) {
                    option.isSelected = true
                }
            } else {
                option.isSelected = false
            }
        }
    }

    /**
     * Sends the use case result as FilteredProductsReceived and does not touch button states or
     * the filter list.
     */
    fun applyFilter() {
        viewModelScope.launch {
            filterProductsUseCase.execute(
                FilterProductsUseCase.Param(products, filters, selectedOptionsByFilter)
            ).collect { filteredProducts ->
                eventFlow.emit(MarketFilterAndSortEvent.FilteredProductsReceived(filteredProducts))
            }
        }
    }

    /**
     * Rebuilds only the isSelected flags, matching by valueText against the initial snapshot;
     * selectedOptionsByFilter keeps its current entries.
     */
    fun resetOptionsToInitial() {
        filters.forEach { filter ->
            filter.options.forEach { option ->
                option.isSelected = (initialSelectionsByFilter[option.parentSlug] ?: emptyList())
                    .find { it.valueText == option.valueText } != null
            }
        }
    }

    fun clearFilter() {
        // Both branches reset every filter to its default option. The mini sheet keeps map entries
        // for filters that have no default option, while the full sheet clears the map first so
        // those entries disappear.
        if (isMiniBottomSheet) {
            filters.forEach { filter ->
                filter.options.forEach { option ->
                    if (option.isDefaultSort()) {
                        selectedOptionsByFilter[option.parentSlug] = listOf(option)
                    }
                    option.isSelected = option.isDefaultSort()
                }
            }
        } else {
            selectedOptionsByFilter.clear()

            filters.forEach { filter ->
                filter.options.forEach { option ->
                    if (option.isDefaultSort()) {
                        selectedOptionsByFilter[option.parentSlug] = listOf(option)
                    }
                    option.isSelected = option.isDefaultSort()
                }
            }
        }
        // Buttons and the list are updated directly without running the use case, so the count
        // sent is the size of the unfiltered product list.
        setClearButtonEnabled(false)
        setApplyButtonEnabled(true)
        viewModelScope.launch {
            eventFlow.emit(
                MarketFilterAndSortEvent.FilterListReceived(
                    filters,
                    products.size,
                    showMoreText,
                    showLessText,
                    isMiniBottomSheet,
                    showButtonText
                )
            )
        }
    }

    fun closeFilterClicked() {
        // Flags are restored before the close event so that a reopened sheet shows the original
        // choices.
        resetOptionsToInitial()
        viewModelScope.launch {
            eventFlow.emit(MarketFilterAndSortEvent.CloseBottomSheet)
        }
    }

    private fun setApplyButtonEnabled(isEnabled: Boolean) {
        viewModelScope.launch {
            eventFlow.emit(MarketFilterAndSortEvent.ToggleApplyFilterButton(isEnabled = isEnabled))
        }
    }

    private fun setClearButtonEnabled(isEnabled: Boolean) {
        viewModelScope.launch {
            eventFlow.emit(MarketFilterAndSortEvent.ToggleClearFilterButton(isEnabled = isEnabled))
        }
    }

    /**
     * Returns null when no slug matches; the update methods then change nothing through their safe
     * calls.
     */
    private fun findFilterById(parentId: String): MarketFilterUIModel? {
        // An option's parentSlugValue is matched against a filter's slug.
        return filters.find { it.slug == parentId }
    }

    private fun getFiltersWithOptionsOrderedBySelectedState(): List<MarketFilterUIModel> {
        return filters.map { marketFilter ->
            val filterList = buildList {
                // Calls first() on each filter's options, so a filter with an empty option list
                // throws here. The first option keeps position 0.
                add(marketFilter.options.first())
                val filterOptions = marketFilter.options.subList(1, marketFilter.options.size)
                // The sort is stable and puts true first. For example, [D, x, y*, z*] becomes [D,
                // y*, z*, x], where * marks selected options.
                addAll(filterOptions.sortedByDescending { it.isSelectedState })
            }
            // The copy puts the reordered list in a new filter, but the option objects are the
            // same instances held by filters.
            marketFilter.copy(options = filterList)
        }
    }

    private fun toggleSelection(
        selectedOptions: List<MarketFilterOptionUIModel>,
        selectedOption: MarketFilterOptionUIModel,
    ): List<MarketFilterOptionUIModel> {
        // A single-selection option that is tapped again stays as the only entry instead of being
        // removed.
        return if (selectedOption.isSingleSelection) {
            listOf(selectedOption)
        } else {
            selectedOptions.toMutableList().apply {
                remove(selectedOption)
            }
        }
    }
}
