/*
 * Fetches the payment detail from SubscriptionManagementRepository's
 * getSubscriptionPaymentDetailToChange and returns it as a Resource wrapping a DomainDetail. The
 * call needs no input, so Unit is the parameter type.
 */
package com.dorvano.subscription.domain.usecase.management

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.DomainDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.subscription.domain.model.management.SubscriptionGetPaymentDetailToChangeDomainModel
import com.dorvano.subscription.domain.repository.SubscriptionManagementRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The injected dispatcher goes straight to SingleUseCase and is not kept as a field.
 * RenewSubscriptionUseCase and UpdateBillingAddressUseCase store theirs as a private property
 * instead.
 */
class GetSubscriptionPaymentDetailToChangeUseCase @Inject constructor(
    private val repository: SubscriptionManagementRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) :
    SingleUseCase<Unit, DomainDetail<SubscriptionGetPaymentDetailToChangeDomainModel>>(dispatcher) {

    /**
     * Callers pass Unit, and the params value is never read.
     */
    override suspend fun getExecutable(params: Unit): Resource<DomainDetail<SubscriptionGetPaymentDetailToChangeDomainModel>> =
        safeUseCaseCall {
            // The repository result is returned through safeUseCaseCall unchanged; nothing is checked
            // or mapped here.
            repository.getSubscriptionPaymentDetailToChange()
        }
}
