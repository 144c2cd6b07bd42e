/*
 * Passes the given delivery type number to the restaurant repository's resetDeliveryType and
 * reports success. Unlike its sibling use cases, it runs on the main dispatcher.
 */
package com.dorvano.food.domain.usecases.common

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.food.repository.GetirFoodRestaurantRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class UpdateOrderDeliverTypeUseCase @Inject constructor(
	private val repository: GetirFoodRestaurantRepository,
	@GetirMainDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<Int, Unit>(dispatcher) {

	override suspend fun getExecutable(params: Int): Resource<Unit> = Resource.Success(repository.resetDeliveryType(params))
}
