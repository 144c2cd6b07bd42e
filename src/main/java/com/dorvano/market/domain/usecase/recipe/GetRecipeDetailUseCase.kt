/*
 * Loads one recipe's detail for a given recipe and warehouse and turns the repository result into
 * a RecipeDetailEvent flow. The flow emits Loading first, then one Success or Error. FlowUseCase
 * is given the IO dispatcher.
 */
package com.dorvano.market.domain.usecase.recipe

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.market.domain.model.event.RecipeDetailEvent
import com.dorvano.market.repository.RecipeDetailRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@StabilityInferred(parameters = 0)
class GetRecipeDetailUseCase @Inject constructor(
    private val recipeDetailRepository: RecipeDetailRepository,
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher
) : FlowUseCase<GetRecipeDetailUseCase.Params, RecipeDetailEvent>(ioDispatcher) {

    @StabilityInferred(parameters = 1)
    data class Params(val recipeId: String, val warehouseId: String)

    override suspend fun getExecutable(params: Params): Flow<RecipeDetailEvent> = flow {
        emit(RecipeDetailEvent.Loading)
        val result = recipeDetailRepository.getRecipeDetail(params.recipeId, params.warehouseId)
        /**
         * A successful response can still lack a payload. In that case the error nested in the
         * response's result, which may be null, is emitted instead of Success.
         */
        if (result is Resource.Success) {
            val data = result.data.data
            if (data != null) {
                emit(RecipeDetailEvent.Success(data))
            } else {
                val error = result.data.result?.error
                emit(RecipeDetailEvent.Error(error))
            }
        } else if (result is Resource.Failure) {
            val errorMessage = result.error.message
            emit(RecipeDetailEvent.Error(errorMessage))
        }
    }
}
