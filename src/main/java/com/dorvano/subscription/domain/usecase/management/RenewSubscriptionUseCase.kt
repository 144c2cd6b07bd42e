/*
 * Asks SubscriptionManagementRepository to renew a subscription and returns its result as a
 * Resource wrapping a DomainDetail. The caller builds a Params holding the subscription id.
 * getExecutable hands that object to renewSubscription inside safeUseCaseCall, with nothing
 * validated or mapped on the way.
 */
package com.dorvano.subscription.domain.usecase.management

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.DomainDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.subscription.domain.model.management.SubscriptionRenewSubscriptionDomainModel
import com.dorvano.subscription.domain.repository.SubscriptionManagementRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class RenewSubscriptionUseCase @Inject constructor(
    private val repository: SubscriptionManagementRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) :
    SingleUseCase<RenewSubscriptionUseCase.Params, DomainDetail<SubscriptionRenewSubscriptionDomainModel>>(
        dispatcher = dispatcher
    ) {

    override suspend fun getExecutable(params: Params): Resource<DomainDetail<SubscriptionRenewSubscriptionDomainModel>> =
        safeUseCaseCall {
            // The whole Params object goes to the repository, not just the id, so adding a field
            // to Params changes the repository's input.
            repository.renewSubscription(params)
        }

    /**
     * subscriptionId may be null, and nothing here rejects a null id before the repository call.
     */
    data class Params(val subscriptionId: String?)
}
