/*
 * Saves the delivery type chosen by the user through the restaurant repository and reports
 * success, passing the Int parameter through unchanged.
 */
package com.dorvano.food.domain.usecases.foodRestaurantMenu

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.food.repository.GetirFoodRestaurantRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class FoodUpdateLocalDeliveryPreferenceUseCase @Inject constructor(
    private val repository: GetirFoodRestaurantRepository,
    @GetirMainDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<Int, Unit>(dispatcher) {

    override suspend fun getExecutable(params: Int): Resource<Unit> {
        repository.saveDeliveryType(params)
        // Success is returned whenever saveDeliveryType returns normally; if that call throws, the
        // exception leaves getExecutable rather than becoming a Resource.
        return Resource.Success(Unit)
    }
}
