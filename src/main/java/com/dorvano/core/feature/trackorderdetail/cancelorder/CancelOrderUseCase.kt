/*
 * Cancels an order through the active orders repository and exposes the outcome as a flow of
 * Resource values. A Param supplies the order, the cancel reason and an optional service domain.
 * The repository's single result is re-emitted. Any exception becomes a general failure instead of
 * reaching the collector.
 */
package com.dorvano.core.feature.trackorderdetail.cancelorder

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.core.feature.trackorderdetail.data.model.response.CancelOrderResponse
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.activeorders.repository.ActiveOrdersRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CancelOrderUseCase @Inject constructor(
    private val activeOrdersRepository: ActiveOrdersRepository,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<CancelOrderUseCase.Param, Resource<CancelOrderResponse>>(dispatcher) {


    override suspend fun getExecutable(param: Param): Flow<Resource<CancelOrderResponse>> {
        return flow {
            try {
                // A null domainType falls back to the service currently active in the
                // configuration repository.
                val domainType = param.domainType ?: configurationRepository.getCurrentActiveService()
                val orderId = param.orderId
                val cancelReasonId = param.cancelReasonId
                val cancelReasonText = param.cancelReasonText
                // Each repository variant maps to the same variant, so every collection emits
                // exactly one item.
                when (val response =
                    activeOrdersRepository.cancelOrder(
                        domainType,
                        orderId,
                        cancelReasonId,
                        cancelReasonText
                    )) {
                    is Resource.Success -> emit(Resource.Success(response.data))
                    is Resource.Failure -> emit(Resource.Failure(response.error))
                    is Resource.Loading -> emit(Resource.Loading)
                }
            } catch (exception: Exception) {
                // The exception is dropped and collectors see only the General error type, whether
                // the configuration lookup or the cancel call threw.
                emit(Resource.Failure(GetirError(errorType = ErrorType.General)))
            }
        }.flowOn(dispatcher)
    }

    /**
     * domainType may be null so that the configuration fallback above picks the service.
     */
    data class Param(
        val orderId: String,
        val cancelReasonId: String,
        val cancelReasonText: String,
        val domainType: Int?
    )
}
