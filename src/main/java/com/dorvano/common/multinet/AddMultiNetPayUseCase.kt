/*
 * Wraps the repository call that adds a MultiNet payment in a flow that emits Loading and then at
 * most one Success or Failure. The parameters are packed into a MultiNetRequest, the repository
 * result is re-emitted, and any exception becomes a generic failure, all on the injected IO
 * dispatcher.
 */
package com.dorvano.common.multinet

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.core.repository.multinet.MultiNetRepository
import com.dorvano.getirfood.api.model.MultiNetRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AddMultiNetPayUseCase @Inject constructor(
    private val multiNetRepository: MultiNetRepository,
    @GetirIoDispatcher val dispatcher: CoroutineDispatcher,
) : FlowUseCase<AddMultiNetPayUseCase.Param, Resource<BaseResponseModel>>(dispatcher) {

    override suspend fun getExecutable(params: Param) = flow<Resource<BaseResponseModel>> {
        emit(Resource.Loading)
        try {
            with(params) {
                val multiNetRequest = MultiNetRequest(walletToken, maskedCardNumber, clientReferenceNo)
                // If the repository returns Loading, nothing more is emitted and the collector's
                // last value stays the Loading sent above.
                when (val response = multiNetRepository.addMultiNetPay(multiNetRequest)) {
                    is Resource.Success -> emit(Resource.Success(response.data))
                    is Resource.Failure -> emit(Resource.Failure(response.error))
                    is Resource.Loading -> Unit
                }
            }
        } catch (e: Exception) {
            // The caught exception is dropped; collectors see only ErrorType.General, not its
            // cause.
            emit(Resource.Failure(GetirError(errorType = ErrorType.General)))
        }
    }.flowOn(dispatcher)

    /**
     * clientReferenceNo may be null and is passed to MultiNetRequest unchanged.
     */
    data class Param(val walletToken: String, val maskedCardNumber: String, val clientReferenceNo: String?)
}
