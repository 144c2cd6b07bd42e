/*
 * Flow collector that applies loaded category data to the view model. It copies the data into the
 * model's fields, emits a Loaded view state, then runs follow-up steps. Each emission resets the
 * selected filters to the defaults.
 */
package com.dorvano.market.feature.category

import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.domain.model.business.MarketCategoryBO
import com.dorvano.market.domain.model.event.GetCategoryEvent
import com.dorvano.market.domain.usecase.category.GetCategoryLoadedStateUseCase

import kotlinx.coroutines.flow.FlowCollector

internal class ShowProductsCollector(
    private val model: CategoryViewModel,
    private val loaded: GetCategoryEvent.Loaded,
    private val bo: MarketCategoryBO,
) : FlowCollector<GetCategoryLoadedStateUseCase.CategoryProductsData> {
    override suspend fun emit(value: GetCategoryLoadedStateUseCase.CategoryProductsData) {
        val sectionList = value.sections
        model.pendingItems = value.pendingItems
        model.categoryId = value.categoryId
        model.defaultFilters = value.defaultFilters
        // This must come after defaultFilters is assigned on the previous line, because it copies
        // that value, and any earlier selection is discarded.
        model.selectedFilters = model.defaultFilters
        model.sponsoredProducts = value.sponsoredProducts
        model.unfilteredProducts = value.products
        model.sections = sectionList
        model.filters = value.filters
        // Runs before the Loaded state below reads model.filterUiText.
        model.updateFilterUiText(loaded)
        model.mutableViewState.emit(
            CategoryViewState.Loaded(
                categoryBO = bo,
                products = value.products,
                isStandardCategory = model.isStandardCategory(),
                sections = sectionList,
                pendingItems = value.pendingItems,
                isSub = model.subCategoryId.isPresent(),
                isFilterTooltipEligible = model.isFilterTooltipEligible(),
                filtersApplied = model.filtersApplied,
                subCategoryId = model.subCategoryId,
                parentCategoryId = value.categoryId,
                filterUiText = model.filterUiText,
                isFreshPickerEnabled = model.isFreshPickerEnabled(),
            )
        )
        // Pending events are flushed only after the Loaded state has been emitted.
        model.flushPendingEvents()
        model.onSubCategorySwiped()
        // A deferred sponsored view event is sent once here. The flag is cleared first so a later
        // emission does not send it again.
        if (model.sponsoredViewPending) {
            model.sponsoredViewPending = false
            model.mutableViewState.emit(CategoryViewState.SendSponsoredProductViewedEvent)
        }
    }

}
