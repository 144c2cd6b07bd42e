/*
 * Stores the current delivery duration in the order repository and reports success, running on the
 * IO dispatcher.
 */
package com.dorvano.food.domain.usecases.common

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.food.repository.GetirFoodOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SetCurrentETAUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<DeliveryDurationBO?, Unit>(dispatcher) {
    override suspend fun getExecutable(params: DeliveryDurationBO?): Resource<Unit> {
        // A null duration is not filtered out here as in SetClientPublicityUseCase; it goes
        // straight to saveDeliveryEta, and the result is Success either way.
        repository.saveDeliveryEta(params)
        return Resource.Success(Unit)
    }
}
