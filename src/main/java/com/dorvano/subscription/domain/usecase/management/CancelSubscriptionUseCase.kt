/*
 * Asks the management repository to cancel a subscription and returns its answer as a Resource
 * built by safeUseCaseCall. The whole Params object goes to the repository unchanged, so the
 * caller decides the subscription id, the reason id and the free-text feedback.
 */
package com.dorvano.subscription.domain.usecase.management

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.DomainDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.subscription.domain.model.management.SubscriptionCancelSubscribeDomainModel
import com.dorvano.subscription.domain.repository.SubscriptionManagementRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class CancelSubscriptionUseCase @Inject constructor(
    private val subscriptionManagementRepository: SubscriptionManagementRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<CancelSubscriptionUseCase.Params, DomainDetail<SubscriptionCancelSubscribeDomainModel>>(
    dispatcher
) {

    /**
     * No mapping happens here, so the repository's DomainDetail is the result type as it stands.
     */
    override suspend fun getExecutable(params: Params): Resource<DomainDetail<SubscriptionCancelSubscribeDomainModel>> =
        safeUseCaseCall { subscriptionManagementRepository.cancelSubscription(params) }

    /**
     * subscriptionId has no default, so callers must pass it even when it is null, while reasonId
     * and reasonFeedback default to null when no reason is given.
     */
    data class Params(
        val subscriptionId: String?,
        val reasonId: Int? = null,
        val reasonFeedback: String? = null
    )
}
