/*
 * Builds a flow that reports the differences between the basket at a source address and the basket
 * at a destination address. The caller passes both address ids and domain types in Params. The
 * flow first signals Loading, then asks the repository for the diff summary and re-emits a Success
 * or Error result.
 */
package com.dorvano.market.domain.usecase.search

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.market.api.model.MoveBasketAddressInfo
import com.dorvano.market.domain.model.event.BasketDiffSummaryEvent
import com.dorvano.market.repository.MoveBasketComponentRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSearchMoveBasketComponentUseCase @Inject constructor(
    private val moveBasketComponentRepository: MoveBasketComponentRepository,
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher
) : FlowUseCase<GetSearchMoveBasketComponentUseCase.Params, BasketDiffSummaryEvent>(ioDispatcher) {

    data class Params(
        val sourceAddressId: String,
        val sourceDomainType: Int,
        val destinationAddressId: String,
        val destinationDomainType: Int
    )

    override suspend fun getExecutable(params: Params): Flow<BasketDiffSummaryEvent> {
        return flow {
            // Emitted before the repository call so collectors can show progress while the summary
            // is being computed.
            emit(BasketDiffSummaryEvent.Loading)
            val sourceInfo = MoveBasketAddressInfo(params.sourceAddressId, params.sourceDomainType)
            val destinationInfo = MoveBasketAddressInfo(params.destinationAddressId, params.destinationDomainType)
            val baseEvent = moveBasketComponentRepository.summarizeBasketDiff(sourceInfo, destinationInfo)
            // Only Success and Error are forwarded, so a collector sees at most two events:
            // Loading, then one outcome.
            when (baseEvent) {
                is BasketDiffSummaryEvent.Success -> emit(baseEvent)
                is BasketDiffSummaryEvent.Error -> emit(baseEvent)
                // Loading has already been emitted above
                BasketDiffSummaryEvent.Loading -> {
                }
                // No summary, nothing more is emitted
                null -> {
                }
            }
        }
    }
}
