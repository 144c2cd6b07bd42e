/*
 * Fetches the order configuration from the configuration API and maps the response into the domain
 * model. It is delivered as a cold flow that emits once for each collection.
 */
package com.dorvano.table.domainimpl.usecase

import com.dorvano.table.api.ConfigurationApi
import com.dorvano.table.di.IODispatcher
import com.dorvano.table.domainimpl.mapper.OrderConfigurationMapper
import com.dorvano.table.model.OrderConfiguration
import com.dorvano.table.usecase.GetOrderConfigurationUseCase
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetOrderConfigurationUseCaseImpl @Inject constructor(
    @IODispatcher private val ioDispatcher: CoroutineContext,
    private val configurationApi: ConfigurationApi,
    private val orderConfigurationMapper: OrderConfigurationMapper
) : GetOrderConfigurationUseCase {
    override fun invoke(): Flow<OrderConfiguration> {
        // Nothing is requested until the flow is collected, and each collector triggers its own
        // API call. A failing call or mapping ends the flow with that exception.
        return flow {
            // flowOn below runs the call and the mapping on the IO context while the caller
            // collects in its own context.
            emit(
                orderConfigurationMapper.toOrderConfiguration(
                    response = configurationApi.getOrderConfiguration()
                )
            )
        }.flowOn(ioDispatcher)
    }
}
