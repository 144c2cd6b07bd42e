/*
 * Fetches live-support data for an order by running the view model's use case with the order id
 * and feeding each emitted event to a LiveSupportEventCollector built with the same id and extras.
 */
package com.dorvano.market.feature.home

import com.dorvano.market.domain.usecase.home.GetLiveSupportOrderUseCase

internal class LiveSupportLoader(
    private val orderId: String?,
    private val viewModel: MarketHomeTabViewModel,
    private val extraOne: String?,
    private val extraTwo: String?,
    private val extraThree: String?
) {
    suspend fun load() {
        // Without an order id no request is made.
        val id = orderId ?: return
        val params = GetLiveSupportOrderUseCase.Params(id)
        viewModel.getLiveSupportOrderUseCase
            .getExecutable(params)
            .collect(
                LiveSupportEventCollector(
                    viewModel,
                    id,
                    extraOne,
                    extraTwo,
                    extraThree
                )
            )
    }
}
