/*
 * Removes the products of the order the repository holds for changing, and reports the outcome as
 * a flow of response events: Loading first, then the handler's result. On Success it also clears
 * the current order that FoodUpdateCurrentOrderUseCase sets. The clear runs before the result is
 * emitted, so collectors that see Success already find no current order.
 */
package com.dorvano.food.domain.usecases.foodOrder

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.responseevents.basket.ResponseEventRemoveProductsOfFoodOrder
import com.dorvano.getirfood.domain.responseEventHandlers.basket.RemoveProductsOfFoodOrderEventHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RemoveProductsOfFoodOrderUseCase @Inject constructor(private val repository: GetirFoodOrderRepository,
                                                           @GetirIoDispatcher dispatcher: CoroutineDispatcher)
    : FlowUseCase<Unit, ResponseEventRemoveProductsOfFoodOrder>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Flow<ResponseEventRemoveProductsOfFoodOrder> =
            flow {
                emit(ResponseEventRemoveProductsOfFoodOrder.Loading)

                // The order comes from the repository rather than from the caller, which is why
                // params is Unit. The handler turns the repository reply into a response event.
                val result = RemoveProductsOfFoodOrderEventHandler
                        .invoke(repository.getChangeProductOfFoodOrder())

                // A successful removal clears the cached current order
                if (result is ResponseEventRemoveProductsOfFoodOrder.Success) {
                    repository.setCurrentFoodOrder(null)
                }
                // Results other than Success are emitted unchanged and leave the cached current
                // order as it was.
                emit(result)
            }
}
