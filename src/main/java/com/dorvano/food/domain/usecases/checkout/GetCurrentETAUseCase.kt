/*
 * Reads the current delivery ETA from the order repository as a one-shot use case running on the
 * main dispatcher.
 */
package com.dorvano.food.domain.usecases.checkout

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.food.repository.GetirFoodOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetCurrentETAUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirMainDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, DeliveryDurationBO?>(dispatcher) {

    /**
     * The result is always wrapped as Success, even when getEta returns null.
     */
    override suspend fun getExecutable(params: Unit): Resource<DeliveryDurationBO?> =
        Resource.Success(repository.getEta())
}
