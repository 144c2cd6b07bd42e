/*
 * Stores the given order, or null, as the repository's current food order and reports success,
 * using the SingleUseCase base on the injected main dispatcher.
 */
package com.dorvano.food.domain.usecases.foodOrder

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class FoodUpdateCurrentOrderUseCase @Inject constructor(private val repository: GetirFoodOrderRepository,
                                                        @GetirMainDispatcher dispatcher: CoroutineDispatcher)
    : SingleUseCase<FoodOrderBO?, Unit>(dispatcher) {

    /**
     * Null is passed straight to the repository, so callers can clear the current order this way;
     * the result is always Success because nothing here checks or maps the outcome of
     * setCurrentFoodOrder.
     */
    override suspend fun getExecutable(params: FoodOrderBO?): Resource<Unit> {
        repository.setCurrentFoodOrder(params)
        return Resource.Success(Unit)
    }
}
