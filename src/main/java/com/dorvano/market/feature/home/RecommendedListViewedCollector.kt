/*
 * Logs a viewed event for each recommended item list it receives by wrapping the list in the use
 * case's parameter. A null value is passed through unchanged.
 */
package com.dorvano.market.feature.home

import com.dorvano.market.domain.usecase.home.MarketRecommendedListViewedEventUseCase
import com.dorvano.market.ui.model.RecommendedItemListUIModel
import kotlinx.coroutines.flow.FlowCollector

/** FlowCollector that logs recommended item list viewed. */
private class RecommendedListViewedCollector(
    private val viewModel: MarketHomeTabViewModel,
) : FlowCollector<RecommendedItemListUIModel?> {
    override suspend fun emit(value: RecommendedItemListUIModel?) {
        viewModel.recommendedListViewedEventUseCase.invoke(
            param = MarketRecommendedListViewedEventUseCase.Param(recommendedItemListUIModel = value),
        )
    }
}
