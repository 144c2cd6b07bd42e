/*
 * Builds a cold flow for the criteria request. It emits a loading event, then passes the
 * repository's criteria result to the food criteria event handler and emits what that returns. The
 * injected IO-qualified dispatcher goes to the flow use case base class.
 */
package com.dorvano.food.domain.usecases.foodCriteria

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.dto.GetCriteriaDTO
import com.dorvano.getirfood.domain.model.responseevents.ResponseEventDefault
import com.dorvano.getirfood.domain.responseEventHandlers.foodCriteria.FoodCriteriaEventHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FoodCriteriaUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<String, ResponseEventDefault<GetCriteriaDTO>>(dispatcher) {

    override suspend fun getExecutable(params: String): Flow<ResponseEventDefault<GetCriteriaDTO>> = flow {
        emit(ResponseEventDefault.Loading)

        // Code inside flow runs only when the flow is collected, so the repository call starts
        // after Loading has been emitted, and every new collection repeats the call.
        emit(FoodCriteriaEventHandler.invoke(repository.getCriteria()))
    }
}
