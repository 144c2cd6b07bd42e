/*
 * Maps each confirm-basket event collected from a flow to navigation effects and state updates on
 * BasketDetailViewModel. Success and ShowCheckoutWalk route onward and then refresh the
 * minimum-amount info from the event's response. Prompt shows an error with a callback.
 * NeedActivation and NeedLogin create a basket deep link before routing. Prompt, NeedActivation
 * and NeedLogin each finish with updateConfirmButtonState.
 */
package com.dorvano.market.feature.newbasket

import com.dorvano.market.domain.usecase.basket.ConfirmBasketUseCase
import com.dorvano.market.feature.newbasket.event.BasketDetailUIEffect

import kotlinx.coroutines.flow.FlowCollector

class BasketDetailConfirmBasketCollector(
    private val viewModel: BasketDetailViewModel
) : FlowCollector<ConfirmBasketUseCase.ConfirmBasketEvent> {

    override suspend fun emit(
        confirmBasketEvent: ConfirmBasketUseCase.ConfirmBasketEvent
    ) {
        onConfirmBasketEvent(confirmBasketEvent)
    }

    private suspend fun onConfirmBasketEvent(
        confirmBasketEvent: ConfirmBasketUseCase.ConfirmBasketEvent
    ) {
        when (confirmBasketEvent) {

            is ConfirmBasketUseCase.ConfirmBasketEvent.Success -> {
                // The checkout order is read from basketManager when the effect is built, so it
                // reflects the basket as it stands at that moment.
                viewModel.effects.emit(
                    value = BasketDetailUIEffect.RouteToCheckout(
                        order = viewModel.basketManager.getCheckoutOrder()
                    )
                )
                // minAmountResponse is nullable in this branch, so each of the three values passed
                // is null when the response is absent.
                viewModel.updateMinimumAmountInfo(
                    amount = confirmBasketEvent.minAmountResponse?.minimumBasketAmount,
                    minAmount = confirmBasketEvent.minAmountResponse?.minimumRequiredAmountToReach,
                    isMinimumAmountReached = confirmBasketEvent.minAmountResponse?.isMinimumAmountReached
                )
            }

            is ConfirmBasketUseCase.ConfirmBasketEvent.ShowCheckoutWalk -> {
                // The route is emitted only when getLatLon yields both a latitude and a longitude,
                // and getLatLon is called once for each coordinate. If either is missing, no
                // effect is emitted.
                viewModel.getLatLon()?.latitude?.let { latitude ->
                    viewModel.getLatLon()?.longitude?.let { longitude ->
                        viewModel.effects.emit(
                            value = BasketDetailUIEffect.RouteToCheckoutWalk(
                                entryPoint = "continue",
                                lat = latitude,
                                lon = longitude,
                                market = viewModel.getMarket(),
                                minAmountData = confirmBasketEvent.minAmountResponse
                            )
                        )
                    }
                }

                // This update runs whether or not the route above was emitted. The response is
                // read without safe calls here, unlike in Success.
                viewModel.updateMinimumAmountInfo(
                    amount = confirmBasketEvent.minAmountResponse.minimumBasketAmount,
                    minAmount = confirmBasketEvent.minAmountResponse.minimumRequiredAmountToReach,
                    isMinimumAmountReached = confirmBasketEvent.minAmountResponse.isMinimumAmountReached
                )
            }

            is ConfirmBasketUseCase.ConfirmBasketEvent.Prompt -> {
                viewModel.showErrorWithCallback(
                    errorValue = confirmBasketEvent.error,
                    callbackValue = confirmBasketEvent.callback
                )
                viewModel.updateConfirmButtonState()
            }

            ConfirmBasketUseCase.ConfirmBasketEvent.NeedActivation -> {
                // The deep link is created first and the activation route is emitted after it.
                // NeedLogin below follows the same order with the login route.
                viewModel.createBasketDeepLinkUseCase.createBasketDeepLink()
                viewModel.effects.emit(
                    value = BasketDetailUIEffect.RouteToActivation
                )
                viewModel.updateConfirmButtonState()
            }

            ConfirmBasketUseCase.ConfirmBasketEvent.NeedLogin -> {
                viewModel.createBasketDeepLinkUseCase.createBasketDeepLink()
                viewModel.effects.emit(
                    value = BasketDetailUIEffect.RouteToLogin
                )
                viewModel.updateConfirmButtonState()
            }
        }
    }
}
