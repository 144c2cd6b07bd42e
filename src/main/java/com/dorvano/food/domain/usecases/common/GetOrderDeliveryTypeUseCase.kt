/*
 * Returns the delivery type saved in the restaurant repository as a Success. A null saved value is
 * returned as Success(null), not as an error.
 */
package com.dorvano.food.domain.usecases.common

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.food.repository.GetirFoodRestaurantRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetOrderDeliveryTypeUseCase @Inject constructor(
        val repository: GetirFoodRestaurantRepository,
        @GetirMainDispatcher dispatcher: CoroutineDispatcher
): SingleUseCase<Unit, Int?>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Resource<Int?> {
        return Resource.Success(repository.getSavedDeliveryType())
    }
}
