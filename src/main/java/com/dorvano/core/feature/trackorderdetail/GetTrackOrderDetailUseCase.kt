/*
 * Fetches the detail of one active order as a flow that runs on the injected IO dispatcher. The
 * repository's Resource is passed on as it is for Loading and Failure. A Success is passed on only
 * when the response's inner data is non-null. An exception thrown inside the block becomes a
 * failure with the General error type.
 */
package com.dorvano.core.feature.trackorderdetail

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.core.feature.trackorderdetail.data.model.response.ActiveOrdersDetailResponse
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.activeorders.repository.ActiveOrdersRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetTrackOrderDetailUseCase @Inject constructor(
    private val activeOrdersRepository: ActiveOrdersRepository,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<GetTrackOrderDetailUseCase.Param, Resource<ActiveOrdersDetailResponse>>(dispatcher) {

    override suspend fun getExecutable(param: Param): Flow<Resource<ActiveOrdersDetailResponse>> =
        flow {
            // The try also covers the fallback lookup of the active service, so a throw from
            // either call reaches the catch below.
            try {
                // Falls back to the currently active service when no domain type is given
                val resource = activeOrdersRepository.getActiveOrdersDetail(
                    param.getOrderIdValue(),
                    param.getDomainTypeValue()
                        ?: configurationRepository.getCurrentActiveService()
                )
                when (resource) {
                    is Resource.Loading -> emit(Resource.Loading)
                    is Resource.Success -> {
                        if (resource.data.data != null) {
                            // Re-wraps the whole response envelope, not its inner data, so
                            // collectors still receive ActiveOrdersDetailResponse.
                            emit(Resource.Success(resource.data))
                        } else {
                            // A response without content is reported as a failure
                            emit(Resource.Failure(GetirError()))
                        }
                    }
                    is Resource.Failure -> {
                        emit(Resource.Failure(resource.error))
                    }
                }
            } catch (e: Exception) {
                // Exceptions are turned into an emitted failure with ErrorType.General instead of
                // being passed on to the collector.
                emit(Resource.Failure(GetirError(errorType = ErrorType.General)))
            }
        }.flowOn(dispatcher)

    /**
     * A null domainType makes the use case query with the current active service, for example
     * Param("abc", null).
     */
    data class Param(
        private val orderId: String,
        private val domainType: Int?
    ) {
        fun getOrderIdValue(): String = orderId
        fun getDomainTypeValue(): Int? = domainType
    }
}
