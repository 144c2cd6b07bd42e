/*
 * Changes a product on a food order and reports the outcome as a flow of UI events. The change
 * button is disabled, loading is shown, the repository result is turned into an event by
 * ChangeProductOfFoodOrderEventHandler, and the button is enabled again. A collector sees these
 * four emissions in exactly that order when changeProduct returns normally.
 */
package com.dorvano.food.domain.usecases.foodOrder

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.domain.responseEventHandlers.changeProduct.ChangeProductOfFoodOrderEventHandler
import com.dorvano.food.domain.responseevents.changeProduct.ResponseEventChangeProductOfFoodOrder
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.business.ChangeProductOfFoodOrderBO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@StabilityInferred(parameters = 0)
class ChangeProductOfFoodOrderUseCase
@Inject constructor(
    private val orderRepository: GetirFoodOrderRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher,
) : FlowUseCase<ChangeProductOfFoodOrderUseCase.Param, ResponseEventChangeProductOfFoodOrder>(
    dispatcher
) {
    // adTrackingId defaults to null and is passed to changeProduct together with the change.
    @StabilityInferred(parameters = 0)
    data class Param(
        val changeProduct: ChangeProductOfFoodOrderBO,
        val adTrackingId: String? = null,
    )

    override suspend fun getExecutable(params: Param): Flow<ResponseEventChangeProductOfFoodOrder> = flow {
        /**
         * The button is disabled before Loading and before the repository call, so it is already
         * off while the change is in flight.
         */
        emit(ResponseEventChangeProductOfFoodOrder.ChangeButtonEnabled(false))
        emit(ResponseEventChangeProductOfFoodOrder.Loading)

        emit(
            ChangeProductOfFoodOrderEventHandler(
                orderRepository.changeProduct(
                    changeProductOfFoodOrder = params.changeProduct,
                    adTrackingId = params.adTrackingId
                ),
            )
        )
        /**
         * There is no try/finally, so if changeProduct throws, the flow ends before this line and
         * no re-enable event is emitted.
         */
        emit(ResponseEventChangeProductOfFoodOrder.ChangeButtonEnabled(true))
    }
}
