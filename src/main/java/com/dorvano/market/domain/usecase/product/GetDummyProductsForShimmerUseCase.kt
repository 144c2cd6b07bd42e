/*
 * Builds a flow that emits a single list of placeholder MarketProductBO items, one per requested
 * slot, for the shimmer while real products load. The dispatcher is only handed up to FlowUseCase.
 */
package com.dorvano.market.domain.usecase.product

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.domain.model.business.MarketProductBO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@StabilityInferred(parameters = 1)
class GetDummyProductsForShimmerUseCase @Inject constructor(
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<GetDummyProductsForShimmerUseCase.Param, List<MarketProductBO>>(dispatcher) {
    /**
     * Retrieves a list of dummy MarketProductBOs for a shimmer.
     */
    override suspend fun getExecutable(params: Param): Flow<List<MarketProductBO>> = flow {
        val productList = mutableListOf<MarketProductBO>()
        val iterations = params.size
        // A size of 3 gives three entries; a size of zero or below gives an empty list, because
        // repeat then runs no iterations.
        repeat(iterations) {
            // Every placeholder gets the same arguments, true and 0, and a new instance is created
            // for each slot.
            productList.add(MarketProductBO(true, 0))
        }
        emit(productList)
    }

    data class Param(val size: Int)
}
