/*
 * Runs the minimum-amount check for one basket against the basket repository of the active
 * service. It passes the raw result through GetMinAmountNotMetEventHandler and emits the resulting
 * GetMinAmountNotMetEvent as a single-item Flow. Callers supply the basket id and feature version
 * through Params.
 */
package com.dorvano.market.domain.usecase.checkoutwalk

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.model.event.GetMinAmountNotMetEvent
import com.dorvano.market.domain.responseeventhandlers.GetMinAmountNotMetEventHandler
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMinAmountNotMetUseCase @Inject constructor(
    private val repositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher,
) : FlowUseCase<GetMinAmountNotMetUseCase.Params, GetMinAmountNotMetEvent>(
    dispatcher,
) {
    private val basketRepository: BasketRepository get() = this.repositoryProvider.getBasketRepository(this.configurationRepository.getCurrentActiveService())
    override suspend fun getExecutable(params: Params): Flow<GetMinAmountNotMetEvent> = flow {
        // Reading the getter once here keeps this execution on one repository, even if the active
        // service changes during the check.
        val repository = basketRepository
        val eventHandler = GetMinAmountNotMetEventHandler

        repository.getMinAmountNotMetCheck(
            params.basketId,
            params.featureVersion,
        ).run {
            // run hands the check result to the handler as its receiver, and apply then emits
            // whatever the handler returns, so each successful execution emits one event.
            eventHandler.invoke(this)
        }.apply {
            emit(this)
        }
    }

    data class Params(
        val basketId: String,
        val featureVersion: String,
    )
}
