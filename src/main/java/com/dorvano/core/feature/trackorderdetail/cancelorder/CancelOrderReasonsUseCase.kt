/*
 * Loads the cancel reasons for one order as a flow that emits once. The caller's domain type is
 * used if given; otherwise the current active service comes from the configuration repository. The
 * repository result is wrapped again as a new Resource of the same kind. Any exception becomes a
 * general failure. The whole block runs on the injected dispatcher.
 */
package com.dorvano.core.feature.trackorderdetail.cancelorder

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.core.feature.trackorderdetail.data.model.response.CancelOrderReasonsResponse
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.activeorders.repository.ActiveOrdersRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CancelOrderReasonsUseCase @Inject constructor(
    private val activeOrdersRepository: ActiveOrdersRepository,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) : FlowUseCase<CancelOrderReasonsUseCase.Param, Resource<CancelOrderReasonsResponse>>(dispatcher) {

    override suspend fun getExecutable(parameters: Param): Flow<Resource<CancelOrderReasonsResponse>> {
        return flow<Resource<CancelOrderReasonsResponse>> {
            try {
                // A null domainType in Param is the only case that calls the configuration
                // repository.
                val domainType =
                    parameters.domainType ?: configurationRepository.getCurrentActiveService()

                // The when covers Success, Failure and Loading, so each of these repository
                // results leads to exactly one emission.
                when (val response = activeOrdersRepository.getCancelReasons(
                    domainType,
                    parameters.orderId
                )) {
                    is Resource.Success -> emit(Resource.Success(response.data))
                    is Resource.Failure -> {
                        emit(Resource.Failure(response.error))
                    }
                    is Resource.Loading -> emit(Resource.Loading)
                }
            } catch (e: Exception) {
                // Any exception from either repository call is emitted as a Failure with
                // ErrorType.General; the exception itself is not passed on.
                emit(Resource.Failure(GetirError(errorType = ErrorType.General)))
            }
        }.flowOn(dispatcher)
    }

    /**
     * orderId is required; domainType may be null, in which case the current active service is
     * used.
     */
    data class Param(
        val orderId: String,
        val domainType: Int?
    )
}
