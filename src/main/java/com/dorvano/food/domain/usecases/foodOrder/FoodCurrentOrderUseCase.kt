/*
 * Reads the current food order from the order repository and wraps it in a success Resource, using
 * the main dispatcher given to the SingleUseCase base.
 */
package com.dorvano.food.domain.usecases.foodOrder

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@StabilityInferred(parameters = 0)
class FoodCurrentOrderUseCase @Inject constructor(
    private val orderRepository: GetirFoodOrderRepository,
    @GetirMainDispatcher dispatcher: CoroutineDispatcher,
) : SingleUseCase<Unit, FoodOrderBO?>(dispatcher) {
    /**
     * The result is always Success, even with no current order. A null from getCurrentFoodOrder
     * becomes Success with null data, so callers must check data rather than the Resource type.
     */
    override suspend fun getExecutable(params: Unit): Resource<FoodOrderBO?> {
        return Resource.Success(
            data = orderRepository.getCurrentFoodOrder()
        )
    }
}
