/*
 * Turns each successful basket progress bar result into a BasketProgressBarData event holding its
 * status, and emits it on the view model's mutableProductData, so collection waits until that emit
 * returns.
 */
package com.dorvano.market.feature.productdetail

import com.dorvano.market.domain.usecase.basket.GetBasketProgressBarUseCase
import com.dorvano.market.feature.productdetail.event.ProductDataEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects basket progress bar results and publishes them as product data events.
 */
internal class GetBasketProgressBarCollector(
    private val viewModel: ProductDetailViewModel
) : FlowCollector<GetBasketProgressBarUseCase.BasketProgressBarEvent.Success> {

    override suspend fun emit(value: GetBasketProgressBarUseCase.BasketProgressBarEvent.Success) {
        viewModel.mutableProductData.emit(ProductDataEvent.BasketProgressBarData(value.status))
    }
}
