/*
 * Loads the rating chips from the order repository and streams the result as a single event.
 * Unlike the other rate-order use cases here, it emits no Loading event, so a collector sees only
 * FoodRateChipsEventHandler's output.
 */
package com.dorvano.food.domain.usecases.foodRateOrder

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.dto.GetFoodRateChipsDTO
import com.dorvano.getirfood.domain.model.responseevents.ResponseEventDefault
import com.dorvano.getirfood.domain.responseEventHandlers.foodrate.FoodRateChipsEventHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@StabilityInferred(parameters = 0)
class FoodRateGetChipsUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher,
) : FlowUseCase<String, ResponseEventDefault<GetFoodRateChipsDTO>>(dispatcher) {
    override suspend fun getExecutable(params: String): Flow<ResponseEventDefault<GetFoodRateChipsDTO>> {
        return flow {
            // A new handler instance is created on each collection and applied to the getChips
            // response; the event it returns is the flow's only emission.
            val resEvent = FoodRateChipsEventHandler().invoke(repository.getChips())
            emit(resEvent)
        }
    }
}
