/*
 * Routes the screen for each confirm-basket event: to activation or login after a basket deep link
 * is created, to an error prompt, to checkout, or to a checkout walk with store coordinates. Every
 * branch ends by sending the basket redirection event, with minimum-amount figures where the event
 * carries them.
 */
package com.dorvano.market.feature.basket

import com.dorvano.market.domain.usecase.basket.ConfirmBasketUseCase
import com.dorvano.market.feature.basket.BasketViewModel.UiStateModel
import kotlinx.coroutines.flow.FlowCollector

internal class ConfirmBasketCollector(
    private val viewModel: BasketViewModel,
    private val source: String
) : FlowCollector<ConfirmBasketUseCase.ConfirmBasketEvent> {
    override suspend fun emit(value: ConfirmBasketUseCase.ConfirmBasketEvent) {
        when (value) {
            ConfirmBasketUseCase.ConfirmBasketEvent.NeedActivation -> {
                viewModel.createBasketDeepLinkUseCase.createBasketDeepLink()
                viewModel.uiState.emit(UiStateModel.RouteToActivation)
                viewModel.sendBasketRedirectionEvent()
            }
            ConfirmBasketUseCase.ConfirmBasketEvent.NeedLogin -> {
                viewModel.createBasketDeepLinkUseCase.createBasketDeepLink()
                viewModel.uiState.emit(UiStateModel.RouteToLogin)
                viewModel.sendBasketRedirectionEvent()
            }
            is ConfirmBasketUseCase.ConfirmBasketEvent.Prompt -> {
                viewModel.showErrorWithCallback(value.error, value.callback)
                viewModel.sendBasketRedirectionEvent()
            }
            is ConfirmBasketUseCase.ConfirmBasketEvent.Success -> {
                // isNewCheckoutEnabled is read at emit time, so the route carries the payment
                // manager's answer at that moment.
                viewModel.uiState.emit(
                    UiStateModel.RouteToCheckout(
                        viewModel.marketPaymentManager.isNewCheckoutEnabled()
                    )
                )
                // minAmountResponse may be null here, in which case all three minimum-amount
                // fields are sent as null.
                val minAmountResponse = value.minAmountResponse
                viewModel.sendBasketRedirectionEvent(
                    minimumAmount = minAmountResponse?.minimumBasketAmount,
                    deficitFromMinAmount = minAmountResponse?.minimumRequiredAmountToReach,
                    isMinimumAmountReached = minAmountResponse?.isMinimumAmountReached
                )
            }
            is ConfirmBasketUseCase.ConfirmBasketEvent.ShowCheckoutWalk -> {
                // The store location is read twice. The walk route is emitted only when both
                // latitude and longitude are non-null; otherwise no route is emitted, but the
                // redirection event below is still sent.
                viewModel.getStoreLocation()?.latitude?.let { latitude ->
                    viewModel.getStoreLocation()?.longitude?.let { longitude ->
                        viewModel.uiState.emit(
                            UiStateModel.RouteToCheckoutWalk(
                                source,
                                latitude,
                                longitude,
                                viewModel.getBasketSuggestionTitle(),
                                value.minAmountResponse
                            )
                        )
                    }
                }
                // Unlike in Success, minAmountResponse is used here without null checks, so its
                // three fields are always passed.
                viewModel.sendBasketRedirectionEvent(
                    minimumAmount = value.minAmountResponse.minimumBasketAmount,
                    deficitFromMinAmount = value.minAmountResponse.minimumRequiredAmountToReach,
                    isMinimumAmountReached = value.minAmountResponse.isMinimumAmountReached
                )
            }
        }
    }
}
