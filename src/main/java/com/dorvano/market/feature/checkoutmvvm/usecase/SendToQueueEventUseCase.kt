/*
 * Sends the analytics event for the user's answer to the queue-question popup. The event carries
 * the merge order id, the active service type and whether the positive option was clicked. It
 * always completes with Resource.Success(Unit) once the send call returns.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SendToQueueEventUseCase @Inject constructor(
    @GetirIoDispatcher val coroutineDispatcher: CoroutineDispatcher,
    private val configurationRepository: ConfigurationRepository,
    private val clientRepository: ClientRepository,
    private val marketRepositoryProvider: MarketRepositoryProvider) :
    SingleUseCase<SendToQueueEventUseCase.Params, Unit>(coroutineDispatcher) {

    /**
     * This is a getter, so the basket repository is re-resolved from the current active service on
     * each access.
     */
    private val basketRepository
        get() = marketRepositoryProvider.getBasketRepository(configurationRepository.currentActiveService)

    override suspend fun getExecutable(params: Params): Resource<Unit> {
        return hashMapOf<BaseParams, Any?>().apply {
            this[CommonParams.OrderId] = basketRepository.currentMergeOrder?.id
            this[CommonParams.ServiceType] = configurationRepository.currentActiveService
            this[CommonParams.Response] = params.positiveClicked
            // The BasketId key is added only when a merge order with a non-null basketId exists;
            // otherwise the key is absent.
            basketRepository.currentMergeOrder?.basketId?.let { this[CommonParams.BasketId] = it }
        }.apply {
            clientRepository.getAnalyticsHelper().sendEventWithParams(CommonEvents.QueueQuestionPopupResponse, this)
        }.let {
            Resource.Success(Unit)
        }
    }

    /**
     * Holds the caller's input: true when the popup's positive option was clicked.
     */
    data class Params(
        val positiveClicked: Boolean
    )
}
