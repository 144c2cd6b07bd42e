/*
 * Sends an order's note and door-delivery preferences to the market order repository for the
 * currently active service. getExecutable resolves that repository through
 * getMarketOrderRepository, which asks the configuration repository for the active service on each
 * call. It then passes the params straight through and returns the repository's
 * UpdateOrderNoteEvent.
 */
package com.dorvano.market.domain.usecase.trackorder

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.model.event.UpdateOrderNoteEvent
import com.dorvano.market.repository.MarketOrderRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UpdateOrderNoteUseCase @Inject constructor(
    private val marketRepositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher ioDispatcher: CoroutineDispatcher,

    ) :
    SingleUseCase<UpdateOrderNoteUseCase.Params, UpdateOrderNoteEvent>(ioDispatcher) {

    override suspend fun getExecutable(params: Params): Resource<UpdateOrderNoteEvent> {
        // A null orderId is turned into an empty string here instead of stopping the call, and the
        // repository receives that value unchanged.
        val orderId = params.orderId.orEmpty()
        // Always wraps the result in Success.
        return Resource.Success(
            getMarketOrderRepository().updateOrderNote(
                orderId = orderId,
                orderNote = params.orderNote,
                doNotKnock = params.doNotKnock,
                shouldDropOffAtDoor = params.shouldDropOffAtDoor
            )
        )
    }

    data class Params(
        val orderId: String?,
        val orderNote: String?,
        val doNotKnock: Boolean,
        val shouldDropOffAtDoor: Boolean,
    )

    /**
     * The repository is looked up on every call, so a change of active service between two calls
     * routes the update to a different repository.
     */
    private fun getMarketOrderRepository(): MarketOrderRepository =
        marketRepositoryProvider.getMarketOrderRepository(configurationRepository.getCurrentActiveService())

}
