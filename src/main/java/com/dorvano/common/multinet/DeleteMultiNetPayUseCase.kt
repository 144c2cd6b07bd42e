/*
 * Builds a flow that emits Loading, asks the repository to delete the MultiNet payment, and
 * re-emits the outcome as Success or Failure on the injected IO dispatcher.
 */
package com.dorvano.common.multinet

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.core.repository.multinet.MultiNetRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DeleteMultiNetPayUseCase @Inject constructor(
    private val multiNetRepository: MultiNetRepository,
    @GetirIoDispatcher val dispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, Resource<BaseResponseModel>>(dispatcher) {

    /**
     * Takes Unit, since the delete request needs no parameters.
     */
    override suspend fun getExecutable(params: Unit) = flow<Resource<BaseResponseModel>> {
        emit(Resource.Loading)
        multiNetRepository.deleteMultiNetPay()
        try {
            // Success and Failure are rewrapped with the same data or error; a Loading result
            // emits nothing further.
            when (val response = multiNetRepository.deleteMultiNetPay()) {
                is Resource.Success -> emit(Resource.Success(response.data))
                is Resource.Failure -> emit(Resource.Failure(response.error))
                is Resource.Loading -> Unit
            }
        } catch (e: Exception) {
            // Any exception thrown inside the try becomes a generic failure without its cause.
            emit(Resource.Failure(GetirError(errorType = ErrorType.General)))
        }
    }.flowOn(dispatcher)
}
