/*
 * Computes checkout amounts as a flow of events for the caller, run on the injected IO dispatcher.
 * It emits a checkbox state of false, then a loading event, then the repository result as mapped
 * by the response handler, then a checkbox state of true. On success, the returned current food
 * order is stored back in the repository before the result is emitted. Mixed payments are turned
 * into API options and filtered before the request is sent.
 */
package com.dorvano.food.domain.usecases.checkout

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.api.model.MixedPaymentOption
import com.dorvano.core.domain.model.business.MixedPayment
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.food.domain.responseEventHandlers.checkout.CalculateCheckoutAmountsResponseHandler
import com.dorvano.food.domain.responseevents.checkout.ResponseEventCalculateCheckoutAmounts
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CalculateCheckoutAmountsUseCase @Inject constructor(
    private val foodOrderRepository: GetirFoodOrderRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) : FlowUseCase<CalculateCheckoutAmountsUseCase.Params, ResponseEventCalculateCheckoutAmounts>(dispatcher) {

    override suspend fun getExecutable(parameters: Params): Flow<ResponseEventCalculateCheckoutAmounts> {
        return flow {
            // The checkbox state is false first and becomes true only after the response is
            // emitted, so it stays off for the whole request.
            emit(ResponseEventCalculateCheckoutAmounts.GMoneyCheckBoxState(false))

            emit(ResponseEventCalculateCheckoutAmounts.StartLoading)

            // Only availableMixedPayments is transformed here: a null list stays null, and an
            // empty one stays empty. For example, methods 20 and 5 become one option with method
            // 20.
            val response = CalculateCheckoutAmountsResponseHandler.invoke(
                foodOrderRepository.calculateCheckoutAmounts(
                    shouldIgnorePromo = parameters.shouldIgnorePromo,
                    selectedPromoId = parameters.selectedPromoId,
                    paymentMethod = parameters.paymentMethod,
                    selectedCard = parameters.selectedCard,
                    selectedDeliveryOption = parameters.selectedDeliveryOption,
                    selectedScheduledOrderDate = parameters.selectedScheduledOrderDate,
                    selectedScheduledOrderKey = parameters.selectedScheduledOrderKey,
                    dropOffSelected = parameters.dropOffSelected,
                    availableMixedPayments = mapAndFilterMixedPayments(parameters.availableMixedPayments)
                )
            )

            if (response is ResponseEventCalculateCheckoutAmounts.Success) {
                // The order is saved before emit, so collectors reacting to Success read the
                // updated current order from the repository.
                foodOrderRepository.setCurrentFoodOrder(response.foodCalculateCheckoutAmountsDTO.currentFoodOrder)
            }

            emit(response)

            emit(ResponseEventCalculateCheckoutAmounts.GMoneyCheckBoxState(true))
        }
    }

    // Only mixed payment options with payment method 20 are sent along.
    private fun mapAndFilterMixedPayments(availableMixedPayments: List<MixedPayment>?) = availableMixedPayments?.map { mixedPayment ->
        MixedPaymentOption(
            method = mixedPayment.method,
            balance = mixedPayment.balance
        )
    }?.filter { mixedPaymentOption ->
        mixedPaymentOption.method == 20
    }

    /**
     * Holds the user's checkout selections, which go to the repository unchanged except for
     * availableMixedPayments.
     */
    data class Params(
        val shouldIgnorePromo: Boolean,
        val selectedPromoId: String?,
        val paymentMethod: Int?,
        val selectedCard: PaymentOptionBO?,
        val selectedDeliveryOption: DashboardItemBO.DeliveryOption?,
        val selectedScheduledOrderDate: String?,
        val selectedScheduledOrderKey: String?,
        val dropOffSelected: Boolean,
        val availableMixedPayments: List<MixedPayment>?,
    )
}
