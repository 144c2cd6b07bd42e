/*
 * Records a payment method id in the order repository through setPaymentMethod and reports
 * success, running on the IO dispatcher.
 */
package com.dorvano.food.domain.usecases.common

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Differs from SetFilterPaymentMethodUseCase only by running on the IO dispatcher instead of the
 * main one.
 */
class SetFilteredPaymentMethodUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) :
    SingleUseCase<Int, Unit>(dispatcher) {
    override suspend fun getExecutable(params: Int): Resource<Unit> {
        repository.setPaymentMethod(params)
        return Resource.Success(Unit)
    }
}
