/*
 * Emits a state that opens category detail for the given model and index, with a localized title,
 * the fixed source "MarketHome" and the view model's detail option and walkthrough items.
 */
package com.dorvano.market.feature.home

import com.dorvano.market.ui.model.CategoryUIModel

suspend fun emitCategoryDetail(categoryUIModel: CategoryUIModel, viewModel: MarketHomeTabViewModel,index:Int) {
    viewModel.viewStateFlow.emit(
        MarketHomeTabViewState.OnShowCategoryDetailWithModel(categoryUIModel, viewModel.getResourceHelper().getString("categorydetail_screenTitle"), "MarketHome", null,index,viewModel.getCategoryDetailOption(),viewModel.getStarDealsWalkthroughItems())
    )
}
