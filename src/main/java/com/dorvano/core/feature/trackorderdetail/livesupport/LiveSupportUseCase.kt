/*
 * Loads live support data for an order from the active orders repository and exposes it as a cold
 * Flow of Resource. Each collection runs the request once on the injected IO dispatcher and emits
 * exactly one value, mirroring the repository's Success, Failure or Loading result. Any exception
 * thrown inside the block is turned into a single general Failure instead of reaching the
 * collector.
 */
package com.dorvano.core.feature.trackorderdetail.livesupport

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.core.feature.trackorderdetail.data.model.response.LiveSupportResponse
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.activeorders.repository.ActiveOrdersRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LiveSupportUseCase @Inject constructor(
    private val activeOrdersRepository: ActiveOrdersRepository,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<LiveSupportUseCase.Param, Resource<LiveSupportResponse>>(dispatcher) {

    /**
     * A null domainType means the current active service from the configuration repository is used
     * instead.
     */
    data class Param(val orderId: String, val domainType: Int?)

    override suspend fun getExecutable(params: Param): Flow<Resource<LiveSupportResponse>> {
        return flow {
            try {
                when (val response = activeOrdersRepository.getLiveSupport(
                    params.domainType ?: configurationRepository.getCurrentActiveService(),
                    params.orderId
                )) {
                    is Resource.Success -> {
                        emit(Resource.Success(response.data))
                    }
                    is Resource.Failure -> {
                        emit(Resource.Failure(response.error))
                    }
                    is Resource.Loading -> {
                        emit(Resource.Loading)
                    }
                }
            } catch (cancelled: Exception) {
                // The error carries only ErrorType.General; every other field is null, so the
                // exception's details are not passed on.
                emit(Resource.Failure(GetirError(null, null, null, null, null, null, ErrorType.General)))
            }

        }.flowOn(dispatcher)
    }

}
