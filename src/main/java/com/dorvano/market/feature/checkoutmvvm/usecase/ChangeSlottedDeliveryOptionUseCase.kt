/*
 * Changes the delivery time slot of an order and reports the outcome as a flow of events. The
 * callback-based repository call is bridged into a channelFlow. Loading is sent first. Each of the
 * four callbacks then sends one final event and closes the channel, and awaitClose holds the flow
 * open until that happens. The order repository is looked up again from the currently active
 * service every time it is read.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeDTO
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.OrderRepository
import com.dorvano.core.repository.callbacks.OrderRepositoryCallBacks
import com.dorvano.getirmarket.domain.model.business.SlottedDeliveryPromptDTO
import com.dorvano.market.domain.model.event.GetSlottedDeliveryForChangeOptionEvent
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class ChangeSlottedDeliveryOptionUseCase @Inject constructor(
    private val marketRepositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<ChangeSlottedDeliveryOptionUseCase.Params, GetSlottedDeliveryForChangeOptionEvent>(dispatcher) {

    data class Params(var orderId: String, var selectedTimeSlot: SlottedDeliveryTimeDTO)

    /**
     * Re-resolved on every read, so a change to currentActiveService between executions selects a
     * different repository.
     */
    val orderRepository: OrderRepository get() {
        return marketRepositoryProvider.getOrderRepository(configurationRepository.currentActiveService)
    }

    override suspend fun getExecutable(params: Params): Flow<GetSlottedDeliveryForChangeOptionEvent> = channelFlow {
        // Sent before the repository call, so collectors always see Loading before any outcome
        // event.
        trySend(GetSlottedDeliveryForChangeOptionEvent.Loading)
        orderRepository.changeSlottedDeliveryTime(params.orderId, params.selectedTimeSlot.slotId, object: OrderRepositoryCallBacks.ChangeSlottedDeliveryTimeCallback {
            override fun onError(promptModel: PromptModel) {
                trySend(GetSlottedDeliveryForChangeOptionEvent.PromptError(promptModel))
                close()
            }

            override fun onError(errorCode: Int) {
                trySend(GetSlottedDeliveryForChangeOptionEvent.ErrorCode(errorCode))
                close()
            }

            override fun onDeliveryTimeChanged(slottedDeliveryPrompt: SlottedDeliveryPromptDTO) {
                // Success and Error both carry the returned prompt and differ only by this flag,
                // which is true here and false in the failed case.
                trySend(GetSlottedDeliveryForChangeOptionEvent.Success(slottedDeliveryPrompt, true))
                close()
            }

            override fun onDeliveryTimeChangeFailed(slottedDeliveryPrompt: SlottedDeliveryPromptDTO) {
                trySend(GetSlottedDeliveryForChangeOptionEvent.Error(slottedDeliveryPrompt, false))
                close()
            }
        })
        // Suspends until one of the callbacks calls close(). Without it, the block would return
        // right after the call and the callbacks' later sends would be lost. If no callback ever
        // fires, the flow stays open until the collector cancels.
        awaitClose()
    }
}
