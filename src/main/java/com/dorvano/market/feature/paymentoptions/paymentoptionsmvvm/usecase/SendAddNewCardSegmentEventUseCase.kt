/*
 * Reports a tap on "add new card" to analytics as PaymentEvents.AddNewCardTapped. The event is
 * tagged with the card adding type passed by the caller and the service that is active when it is
 * sent. It runs as a SingleUseCase on the injected IO dispatcher and returns Success once the
 * helper call returns.
 */
package com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase

import com.dorvano.analytics.providers.proxyanalytics.events.PaymentEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.repository.ConfigurationRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class SendAddNewCardSegmentEventUseCase @Inject constructor(@GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
                                                            private val configurationRepository: ConfigurationRepository,
                                                            private val clientRepository: ClientRepository) :
    SingleUseCase<SendAddNewCardSegmentEventUseCase.Params, Unit>(dispatcher) {

    override suspend fun getExecutable(params: Params): Resource<Unit> {
        val eventParams: HashMap<BaseParams, Any?> = HashMap()
        eventParams[CommonParams.CreditCardAddingType] = params.cardType
        // The service type is read at send time, not at construction. An event sent after a
        // service switch therefore carries the new service.
        eventParams[CommonParams.ServiceType] = configurationRepository.currentActiveService
        clientRepository.analyticsHelper.sendEventWithParams(PaymentEvents.AddNewCardTapped, eventParams)
        return Resource.Success(Unit)
    }

    /**
     * cardType is stored under CreditCardAddingType exactly as given, with no checking.
     */
    data class Params(var cardType: String)
}
