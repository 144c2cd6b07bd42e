/*
 * Fetches the recipe list for a warehouse and exposes it as a RecipesEvent flow: Loading, then
 * Success with the data or Error. Error carries no detail here, so collectors cannot tell a
 * missing payload from a failed call. FlowUseCase is given the IO dispatcher.
 */
package com.dorvano.market.domain.usecase.recipe

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.market.domain.model.event.RecipesEvent
import com.dorvano.market.repository.RecipesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@StabilityInferred(parameters = 0)
class GetRecipesUseCase @Inject constructor(
    private val recipesRepository: RecipesRepository,
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher
) : FlowUseCase<GetRecipesUseCase.Params, RecipesEvent>(ioDispatcher) {

    @StabilityInferred(parameters = 1)
    data class Params(val warehouseId: String)

    override suspend fun getExecutable(params: Params): Flow<RecipesEvent> = flow {
        emit(RecipesEvent.Loading)
        val result = recipesRepository.getRecipes(params.warehouseId)
        if (result is Resource.Success) {
            // A successful response with null data is treated exactly like a failure.
            val data = result.data.data
            if (data != null) {
                emit(RecipesEvent.Success(data))
            } else {
                emit(RecipesEvent.Error)
            }
        } else if (result is Resource.Failure) {
            emit(RecipesEvent.Error)
        }
    }
}
