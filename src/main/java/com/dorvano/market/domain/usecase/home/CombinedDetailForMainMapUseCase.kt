/*
 * Emits a loading event, then runs the fee and basket use cases concurrently inside one channel
 * flow, sending each one's data as a partial event when it first succeeds. After both finish, it
 * sends one combined event holding both results. The flow then stays open until the collector
 * cancels it.
 */
package com.dorvano.market.domain.usecase.home

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.market.domain.model.event.GetCombinedDetailForMainMapEvent
import com.dorvano.market.domain.model.event.GetCombinedDetailForMainMapEvent.BasketResult
import com.dorvano.market.domain.model.event.GetCombinedDetailForMainMapEvent.CombinedResult
import com.dorvano.market.domain.model.event.GetCombinedDetailForMainMapEvent.FeeResult
import com.dorvano.market.domain.model.event.GetCombinedDetailForMainMapEvent.Loading
import com.dorvano.market.domain.model.event.GetDetailForMainMapBasketEvent
import com.dorvano.market.domain.model.event.GetDetailForMainMapFeeEvent
import com.dorvano.market.domain.responseeventhandlers.GetDetailForMainMapBasketEventHandler
import com.dorvano.market.domain.responseeventhandlers.GetDetailForMainMapFeeEventHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.firstOrNull
import javax.inject.Inject

class CombinedDetailForMainMapUseCase @Inject constructor(
    private val detailForMainMapFeeUseCase: DetailForMainMapFeeUseCase,
    private val detailForMainMapBasketUseCase: DetailForMainMapBasketUseCase,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, GetCombinedDetailForMainMapEvent>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Flow<GetCombinedDetailForMainMapEvent> =
        channelFlow<GetCombinedDetailForMainMapEvent> {
            // Loading is sent before either async block starts, so collectors see it ahead of any
            // partial or combined result.
            send(Loading)
            // Each source emits its own partial result as soon as it succeeds
            val deferredFee = async {
                // The predicate sends the partial event and returns true on the first Success,
                // which stops collection; non-success events are skipped, and if the source ends
                // with no Success, firstOrNull yields null.
                detailForMainMapFeeUseCase.getExecutable(Unit).firstOrNull {
                    if (it is GetDetailForMainMapFeeEvent.Success) {
                        send(FeeResult(with(GetDetailForMainMapFeeEventHandler) { it.dataOrNull() }))
                        true
                    } else false
                }
            }
            // Both async blocks run concurrently in the channel flow's scope, so the fee and
            // basket partial events come in whichever order their sources succeed.
            val deferredBasket = async {
                detailForMainMapBasketUseCase.getExecutable(Unit).firstOrNull {
                    if (it is GetDetailForMainMapBasketEvent.Success) {
                        send(BasketResult(with(GetDetailForMainMapBasketEventHandler) { it.extractData() }))
                        true
                    } else false
                }
            }
            // A null from either await becomes a null field in the combined event, so one failed
            // source still produces a combined result.
            val fee = deferredFee.await()?.let { with(GetDetailForMainMapFeeEventHandler) { it.dataOrNull() } }
            val basket = deferredBasket.await()?.let { with(GetDetailForMainMapBasketEventHandler) { it.extractData() } }
            send(
                CombinedResult(fee, basket)
            )
            // Without awaitClose the channel flow would complete after the combined event; here it
            // waits until the collector cancels.
            awaitClose()
        }
}
