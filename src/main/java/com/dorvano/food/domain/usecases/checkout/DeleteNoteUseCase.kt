/*
 * Deletes a saved order note through the repository, wrapping the repository's result as a single
 * emission on the IO dispatcher.
 */
package com.dorvano.food.domain.usecases.checkout

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteNoteUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<String, Resource<BaseResponseModel>>(dispatcher) {
    /**
     * The string parameter is handed unchanged to deleteSaveNote. Its Resource result, success or
     * error, is emitted once.
     */
    override suspend fun getExecutable(params: String): Flow<Resource<BaseResponseModel>> = flow {
        emit(repository.deleteSaveNote(params))
    }
}
