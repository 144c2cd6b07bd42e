/*
 * Flow collector that refreshes the view model's pending items, sections and unfiltered products
 * from new category data, then emits a MiniBannerGot state. Unlike a full load, it leaves filters
 * and the selection untouched.
 */
package com.dorvano.market.feature.category

import com.dorvano.market.domain.usecase.category.GetCategoryLoadedStateUseCase

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateViewStateWithMiniBannerCollector(
    private val model: CategoryViewModel
) : FlowCollector<GetCategoryLoadedStateUseCase.CategoryProductsData> {
    override suspend fun emit(value: GetCategoryLoadedStateUseCase.CategoryProductsData) {
        val sectionList = value.sections
        model.pendingItems = value.pendingItems
        model.sections = sectionList
        model.unfilteredProducts = value.products
        model.mutableViewState.emit(
            CategoryViewState.MiniBannerGot(
                model.unfilteredProducts, sectionList
            )
        )
    }
}
