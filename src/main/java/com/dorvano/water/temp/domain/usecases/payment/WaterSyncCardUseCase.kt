/*
 * Passes a list of payment options to the payment repository to sync credit cards, and reports
 * completion as a Resource carrying Unit.
 */
package com.dorvano.water.temp.domain.usecases.payment

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class WaterSyncCardUseCase @Inject constructor(
    private val repository: PaymentRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<ArrayList<PaymentOptionBO>, Unit>(dispatcher) {

    /**
     * The method returns Success once syncCreditCards returns. An exception thrown by the
     * repository is not caught here and leaves this method.
     */
    override suspend fun getExecutable(params: ArrayList<PaymentOptionBO>): Resource<Unit> {
        repository.syncCreditCards(params)
        return Resource.Success(Unit)
    }
}
