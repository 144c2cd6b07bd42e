/*
 * Loads the invoice of a single order from the payment repository by order id and returns the
 * repository's DomainDetail wrapped in a Resource by safeUseCaseCall. Param carries the id, and
 * the dispatcher goes straight to the SingleUseCase base.
 */
package com.dorvano.subscription.domain.usecase.payment

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.DomainDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.subscription.domain.model.payment.SubscriptionOrderInvoiceDomainModel
import com.dorvano.subscription.domain.repository.SubscriptionPaymentRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetOrderInvoiceUseCase @Inject constructor(
    private val paymentRepository: SubscriptionPaymentRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<GetOrderInvoiceUseCase.Param, DomainDetail<SubscriptionOrderInvoiceDomainModel>>(dispatcher) {

    override suspend fun getExecutable(parameters: Param): Resource<DomainDetail<SubscriptionOrderInvoiceDomainModel>> {
        return safeUseCaseCall {
            // orderId is forwarded exactly as given. Kotlin rejects a null because the type is
            // non-null String, but an empty or blank id still reaches the repository.
            paymentRepository.getInvoice(parameters.orderId)
        }
    }

    /**
     * Unlike the mutable update parameters, Param is immutable, with a single val.
     */
    data class Param(
        val orderId: String
    )
}
