/*
 * Confirms the basket, stopping with a prompt unless the client is logged in, not anonymous and
 * not explicitly deactivated. It then shows loading and passes the confirm-basket flow to
 * ConfirmBasketResultCollector with the caller's scope.
 */
package com.dorvano.food.basket

import com.dorvano.commonlibrary.Resource
import com.dorvano.core.domain.model.business.ClientBO
import kotlinx.coroutines.CoroutineScope

internal class ConfirmBasketLambda(
    private val clearBasketRequest: Int?,
    private val viewModel: FoodBasketPopUpViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Any non-null request value, including 0, clears the cart before the client checks run.
        clearBasketRequest?.let { viewModel.clearCart() }
        val clientResult = viewModel.getClientUseCase.execute(Unit) as Resource.Success<ClientBO?>
        val client = clientResult.data
        if (client == null) {
            viewModel.showNeedLoginPrompt()
            return
        }
        if (client.isAnonymous) {
            viewModel.showNeedLoginPrompt()
            return
        }
        // Only an explicit false blocks here, so a null isActivated goes on to confirmation.
        if (client.isActivated == false) {
            viewModel.showClearBasketPrompt()
            return
        }
        viewModel.showLoading()
        viewModel.confirmBasketUseCase.execute(viewModel.selectedDeliveryType).collect(
            ConfirmBasketResultCollector(
                viewModel = viewModel,
                scope = scope
            )
        )
    }
}
