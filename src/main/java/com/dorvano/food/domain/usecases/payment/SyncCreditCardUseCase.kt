/*
 * Sends the given card list to PaymentRepository.syncCreditCards on the dispatcher injected as
 * GetirIoDispatcher.
 */
package com.dorvano.food.domain.usecases.payment

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.repository.PaymentRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SyncCreditCardUseCase @Inject constructor(
    private val repository: PaymentRepository,
    @GetirIoDispatcher
    private val dispatcher: CoroutineDispatcher,
) : SingleUseCase<ArrayList<PaymentOptionBO>, Any>(dispatcher) {
    override suspend fun getExecutable(params: ArrayList<PaymentOptionBO>): Resource<Any> {
        repository.syncCreditCards(params)
        // The new Any() carries no data, so success only means syncCreditCards returned without
        // throwing.
        return Resource.Success(Any())
    }
}
