/*
 * Fetches order success page data from the repository and emits it as one Resource in a flow that
 * runs on the injected IO dispatcher. The repository's result is mapped case by case: Success
 * passes through only when its inner data is present, Failure keeps its original error, and
 * Loading is emitted again. An exception thrown while building the request or calling the
 * repository is turned into a Failure with a general error type.
 */
package com.dorvano.common.order_success

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.core.feature.ordersuccess.model.business.OrderSuccessResponse
import com.dorvano.core.feature.ordersuccess.model.business.SuccessPageRequest
import com.dorvano.core.repository.order_success.OrderSuccessRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetOrderSuccessDataUseCase @Inject constructor(
    val orderSuccessRepository: OrderSuccessRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) :
    FlowUseCase<GetOrderSuccessDataUseCase.Param, Resource<OrderSuccessResponse>>(dispatcher) {

    /**
     * The flow's upstream work, including the repository call, runs on the injected dispatcher
     * through flowOn, and the same dispatcher is also given to the base use case.
     */
    override suspend fun getExecutable(params: Param): Flow<Resource<OrderSuccessResponse>> =
        flow {
            try {
                // The arguments are positional and follow the request's constructor order rather
                // than Param's field order, with orderId placed before domainType, so reordering
                // either side would silently mix up values.
                val requestModel = SuccessPageRequest(
                    params.screenType,
                    params.orderId,
                    params.domainType,
                    params.restaurantId,
                    params.deliveryType,
                    params.paymentMethod,
                    params.chargedAmount
                )
                val result = orderSuccessRepository.getOrderSuccessData(requestModel)
                when (result) {
                    is Resource.Success -> {
                        // A Success whose data is absent (Gson can leave it null) is turned into a
                        // Failure with a default GetirError, so collectors only see Success when the
                        // data is present.
                        if (result.data.data != null) {
                            emit(Resource.Success(result.data))
                        } else {
                            emit(
                                Resource.Failure(
                                    GetirError()
                                )
                            )
                        }
                    }
                    is Resource.Failure -> {
                        emit(
                            Resource.Failure(
                                result.error
                            )
                        )
                    }
                    is Resource.Loading -> {
                        emit(Resource.Loading)
                    }
                }
            } catch (t: Exception) {
                // Catching Exception means any error raised in the try block reaches collectors as
                // a Failure value instead of ending the flow with a thrown error.
                emit(
                    Resource.Failure(
                        GetirError(errorType = ErrorType.General)
                    )
                )
            }
        }.flowOn(dispatcher)

    /**
     * Every field is nullable and is copied unchanged into the request, with no defaults or
     * validation added here.
     */
    data class Param(
        val screenType: Int?,
        val domainType: Int?,
        val orderId: String?,
        val restaurantId: String?,
        val deliveryType: Int?,
        val paymentMethod: Int?,
        val chargedAmount: Int?
    )
}
