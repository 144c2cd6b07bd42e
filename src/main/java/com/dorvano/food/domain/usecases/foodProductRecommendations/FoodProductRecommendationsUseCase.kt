/*
 * Exposes product recommendations as a cold flow of events: Loading, then the repository result
 * turned into an event by FoodProductRecommendationsEventHandler. The dispatcher goes to the
 * FlowUseCase base, which runs what getExecutable returns.
 */
package com.dorvano.food.domain.usecases.foodProductRecommendations

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirProductRecommendationsRepository
import com.dorvano.getirfood.domain.model.responseevents.foodProductRecommendations.ResponseEventProductRecommendations
import com.dorvano.getirfood.domain.responseEventHandlers.foodProductRecommendations.FoodProductRecommendationsEventHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@StabilityInferred(parameters = 0)
class FoodProductRecommendationsUseCase @Inject constructor(
    private val repository: GetirProductRecommendationsRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<String, ResponseEventProductRecommendations>(dispatcher) {
    override suspend fun getExecutable(params: String): Flow<ResponseEventProductRecommendations> {
        // Nothing runs until the flow is collected, and every collection repeats the request with
        // the same params.
        return flow {
            emit(ResponseEventProductRecommendations.Loading)
            // Suspends only after Loading has been delivered, so if the repository throws, Loading
            // is the only event before the failure.
            val resEvent = FoodProductRecommendationsEventHandler(repository.getProductRecommendations(params))
            emit(resEvent)

        }
    }
}
