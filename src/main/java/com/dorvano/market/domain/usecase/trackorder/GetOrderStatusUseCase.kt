package com.dorvano.market.domain.usecase.trackorder

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.helpers.Constants
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Sorts a tracked order's status code into the stage the tracking screen handles. Every code above
 * ORDER_STATUS_RATED is a cancellation, delivered and rated orders are completed, an order still
 * before verification is browsing, and a queued order is in queue.
 */
class GetOrderStatusUseCase @Inject constructor(
    @GetirIoDispatcher coroutineDispatcher: CoroutineDispatcher
) : SingleUseCase<GetOrderStatusUseCase.Params, GetOrderStatusUseCase.OrderStatus>(coroutineDispatcher) {

    data class Params(val status: Int?, val isOrderQueued: Boolean?)

    enum class OrderStatus {
        BROWSING,
        IN_QUEUE,
        ACTIVE,
        COMPLETED,
        CANCELLED
    }

    override suspend fun getExecutable(params: Params): Resource<OrderStatus> {
        val status = params.status ?: Constants.STATUS_NONE
        val orderStatus = when {
            status > Constants.ORDER_STATUS_RATED -> OrderStatus.CANCELLED
            status >= Constants.ORDER_STATUS_DELIVERED -> OrderStatus.COMPLETED
            params.isOrderQueued == true -> OrderStatus.IN_QUEUE
            status < Constants.ORDER_STATUS_VERIFYING -> OrderStatus.BROWSING
            else -> OrderStatus.ACTIVE
        }
        return Resource.Success(orderStatus)
    }
}
