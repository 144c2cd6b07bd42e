/*
 * Reads the current active service from configuration, asks the active-orders repository for that
 * service's orders, and emits the outcome as a single Resource in a flow, with the injected
 * dispatcher handed to FlowUseCase.
 */
package com.dorvano.common.activeorders

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.feature.activeOrders.model.ActiveOrdersResponse
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.activeorders.repository.ActiveOrdersRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetActiveOrdersUseCase @Inject constructor(
	private val configurationRepository: ConfigurationRepository,
	private val activeOrdersRepository: ActiveOrdersRepository,
	@GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, Resource<ActiveOrdersResponse>>(dispatcher) {
	override suspend fun getExecutable(params: Unit): Flow<Resource<ActiveOrdersResponse>> = flow {
		// Loads the active orders of the current service and re-emits the result as a new resource
		val activeServiceType = configurationRepository.getCurrentActiveService()
		val resource = activeOrdersRepository.getActiveOrders(activeServiceType)
		// Each branch rewraps the result in a new Resource of the same kind, so the flow emits at
		// most one value, and a Loading result is passed on as Loading rather than waited out.
		when (resource) {
			is Resource.Success -> emit(Resource.Success(resource.data))
			is Resource.Failure -> emit(Resource.Failure(resource.error))
			is Resource.Loading -> emit(Resource.Loading)
		}
	}
}
