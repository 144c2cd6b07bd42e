/*
 * Logs the Google Analytics event masterPassInfoButtonAddCard through the client repository's
 * analytics helper. Its neighbours send PaymentEvents through other helper methods instead. The
 * input is Unit, the injected IO dispatcher goes to SingleUseCase, and Success follows the send.
 */
package com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase

import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class SendMasterPassAccountLinkedGAEventUseCase @Inject constructor(@GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
                                                                    private val clientRepository: ClientRepository) :
    SingleUseCase<Unit, Unit>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Resource<Unit> {
        clientRepository.analyticsHelper.sendGAEvent(GAEvents.masterPassInfoButtonAddCard)
        return Resource.Success(Unit)
    }
}
