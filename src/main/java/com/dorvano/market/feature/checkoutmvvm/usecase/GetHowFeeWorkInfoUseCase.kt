/*
 * Turns a callback-based store repository request for checkout fee information into a flow of
 * events. The flow emits Loading first, then sends whatever result event the callback reports and
 * closes itself. The basket and store repositories are looked up through the provider for the
 * currently active service each time they are needed.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.domain.model.business.GetirMergeCheckoutFeeInfoBO
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.core.repository.callbacks.StoreRepositoryCallBacks
import com.dorvano.market.domain.model.event.GetHowFeeWorkInfoEvent
import com.dorvano.market.repository.MarketRepositoryProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import javax.inject.Inject

class GetHowFeeWorkInfoUseCase @Inject constructor(
    private val repositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, GetHowFeeWorkInfoEvent>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Flow<GetHowFeeWorkInfoEvent> {
        return callbackFlow {
            trySend(GetHowFeeWorkInfoEvent.Loading)
            // The current merge order id may be null, and a missing selected store id is passed as
            // an empty string.
            getStoreRepository().getFeeInfo(
                getBasketRepository().getCurrentMergeOrder()?.id,
                getStoreRepository().getSelectedStoreId() ?: "",
                object : StoreRepositoryCallBacks.GetHowFeesWorkCallback {
                    override fun onError(promptModel: PromptModel?) {
                        trySend(GetHowFeeWorkInfoEvent.PromptError(promptModel))
                        // Closing after the result event lets collectors of the flow complete.
                        close()
                    }

                    override fun onError(errorCode: Int) {
                        trySend(GetHowFeeWorkInfoEvent.Error(errorCode))
                        close()
                    }

                    override fun onFeeInfoReceived(
                        title: String?,
                        feeInfo: MutableList<GetirMergeCheckoutFeeInfoBO?>?
                    ) {
                        // Null entries in the fee list are dropped, while a null list stays null
                        // in Success.
                        trySend(GetHowFeeWorkInfoEvent.Success(title, feeInfo?.filterNotNull()))
                        close()

                    }

                })
            // Keeps the callbackFlow open until a callback calls close; callbackFlow throws if its
            // block returns without awaiting close.
            awaitClose()
        }
    }

    /**
     * Resolved on every call, so a change of active service is picked up by the next request.
     */
    private fun getBasketRepository(): BasketRepository {
        return repositoryProvider.getBasketRepository(configurationRepository.getCurrentActiveService())
    }

    private fun getStoreRepository(): StoreRepository {
        return repositoryProvider.getStoreRepository(configurationRepository.getCurrentActiveService())
    }

}
