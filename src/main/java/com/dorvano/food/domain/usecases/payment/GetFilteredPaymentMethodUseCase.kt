/*
 * Reports the order repository's navigationButtonsVersion as an Int result, taking no real input.
 */
package com.dorvano.food.domain.usecases.payment

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetFilteredPaymentMethodUseCase @Inject constructor(private val repository: GetirFoodOrderRepository,
                                                          @GetirMainDispatcher private val dispatcher: CoroutineDispatcher):
    SingleUseCase<Unit, Int>(dispatcher) {
    override suspend fun getExecutable(params: Unit): Resource<Int> {
        // Always wraps the value in Resource.Success, so this use case never produces a failure
        // result itself.
        return Resource.Success(repository.navigationButtonsVersion)
    }
}
