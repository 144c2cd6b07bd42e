/*
 * Fetches the subscription's invoice list from the payment repository. It takes no input, so the
 * parameter type is Unit, and returns the repository's DomainDetail wrapped in a Resource by
 * safeUseCaseCall.
 */
package com.dorvano.subscription.domain.usecase.payment

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.DomainDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.subscription.domain.model.payment.SubscriptionInvoicesDomainModel
import com.dorvano.subscription.domain.repository.SubscriptionPaymentRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Unlike in UpdateSelectedCardUseCase, the dispatcher is a plain constructor parameter rather than
 * a property, because only the base class constructor uses it.
 */
class GetInvoicesUseCase @Inject constructor(
    private val paymentRepository: SubscriptionPaymentRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, DomainDetail<SubscriptionInvoicesDomainModel>>(
    dispatcher
) {

    /**
     * The Unit parameter is never read; callers pass Unit because the request needs nothing from
     * them.
     */
    override suspend fun getExecutable(parameters: Unit): Resource<DomainDetail<SubscriptionInvoicesDomainModel>> {
        // The result is whatever Resource safeUseCaseCall builds around the repository call.
        return safeUseCaseCall {
            paymentRepository.getInvoices()
        }
    }
}
