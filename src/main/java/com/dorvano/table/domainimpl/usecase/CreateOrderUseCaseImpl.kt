/*
 * Places one order and delivers it as a domain Order through a cold flow. When the flow is
 * collected, it fetches the client ID from clientIdWorker and passes it with the restaurant,
 * promotion and coordinates to orderApi.placeOrder. It then maps the response and emits the result
 * once. flowOn runs all of this in the injected IO context.
 */
package com.dorvano.table.domainimpl.usecase

import com.dorvano.table.api.OrderApi
import com.dorvano.table.di.IODispatcher
import com.dorvano.table.domainimpl.component.ClientIdWorker
import com.dorvano.table.domainimpl.mapper.OrderMapper
import com.dorvano.table.model.Order
import com.dorvano.table.usecase.CreateOrderUseCase
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Implementation of [CreateOrderUseCase]. Delegates to the data layer's [OrderApi].
 */
class CreateOrderUseCaseImpl @Inject constructor(
    @IODispatcher private val ioDispatcher: CoroutineContext,
    private val orderApi: OrderApi,
    private val orderMapper: OrderMapper,
    private val clientIdWorker: ClientIdWorker
): CreateOrderUseCase {
    override fun createOrder(
        restaurantId: String,
        promotionId: String,
        latitude: Double,
        longitude: Double
    ): Flow<Order> {
        // Nothing runs until the flow is collected, and each new collection calls placeOrder
        // again.
        return flow {
            val clientId = clientIdWorker.getClientId()
            val response = orderApi.placeOrder(restaurantId, promotionId, clientId, latitude, longitude)
            emit(orderMapper.toOrder(response))
        }.flowOn(ioDispatcher)
    }
}
