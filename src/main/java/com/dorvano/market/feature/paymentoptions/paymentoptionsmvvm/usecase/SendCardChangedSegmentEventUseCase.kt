/*
 * Sends the base PaymentEvents.CardChanged event, with no extra parameters, when a card is
 * switched. The input is Unit because nothing varies per call. The injected IO dispatcher goes to
 * SingleUseCase, and Success is returned after the helper call.
 */
package com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase

import com.dorvano.analytics.providers.proxyanalytics.events.PaymentEvents
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class SendCardChangedSegmentEventUseCase @Inject constructor(@GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
                                                             private val clientRepository: ClientRepository) : SingleUseCase<Unit, Unit>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Resource<Unit> {
        clientRepository.analyticsHelper.sendBaseEvent(PaymentEvents.CardChanged)
        return Resource.Success(Unit)
    }
}
