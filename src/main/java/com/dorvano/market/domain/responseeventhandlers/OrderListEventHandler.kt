/*
 * Turns the order-list network state into an OrderListEvent, branching on the result prompt's code
 * for delivered responses. Code 0 gives the orders, 17 and 65 get dedicated events, and every
 * other code becomes a prompt error.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.OrdersResponse
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.domain.model.event.OrderListEvent

internal object OrderListEventHandler : MarketResponseEventHandler<Resource<BaseResponse<OrdersResponse>>, OrderListEvent>() {

    override suspend fun invoke(data: Resource<BaseResponse<OrdersResponse>>): OrderListEvent {
        return when (data) {
            is Resource.Loading -> OrderListEvent.Loading

            is Resource.Success -> {
                val result: PromptModel? = data.data.result?.toNetworkPromptModel()

                // A missing result block gives a null code, which falls to the else and yields
                // PromptError(null).
                when (result?.code) {
                    0 -> {
                        // Success may hold a null list when the body or its orders field is
                        // absent.
                        OrderListEvent.Success(data.data.data?.orders)
                    }

                    17 -> {
                        OrderListEvent.RestartRequired
                    }

                    65 -> {
                        OrderListEvent.AccountClosed(result)
                    }

                    else -> {
                        OrderListEvent.PromptError(result)
                    }
                }
            }

            is Resource.Failure -> OrderListEvent.Error(data.error.code)
        }
    }
}
