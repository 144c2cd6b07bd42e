/*
 * Reads the cart item count from the restaurant repository and returns it wrapped as a successful
 * Resource, running on the main-qualified dispatcher given to its SingleUseCase base.
 */
package com.dorvano.food.domain.usecases.foodRestaurantMenu

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.food.repository.GetirFoodRestaurantRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class FoodGetDeliverySelectionUseCase @Inject constructor(
    private val repository: GetirFoodRestaurantRepository,
    @GetirMainDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, Int?>(dispatcher) {

    /**
     * A null count is still wrapped as Success, so this use case itself never produces an error
     * Resource.
     */
    override suspend fun getExecutable(params: Unit): Resource<Int?> = Resource.Success(data = repository.getCartItemCount())
}
