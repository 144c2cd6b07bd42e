/*
 * Loads the subscription benefits from the core repository as a single-shot use case that takes no
 * input and runs on the injected IO-qualified dispatcher.
 */
package com.dorvano.subscription.domain.usecase.core

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.DomainDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.subscription.domain.model.core.SubscriptionBenefitsDomainModel
import com.dorvano.subscription.domain.repository.SubscriptionCoreRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher is a plain constructor parameter, used only to construct SingleUseCase and not
 * kept as a field.
 */
class GetBenefitsUseCase @Inject constructor(
    private val coreRepository: SubscriptionCoreRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, DomainDetail<SubscriptionBenefitsDomainModel>>(dispatcher) {
    /**
     * safeUseCaseCall wraps the call, so callers receive a Resource rather than the raw
     * DomainDetail.
     */
    override suspend fun getExecutable(params: Unit): Resource<DomainDetail<SubscriptionBenefitsDomainModel>> = safeUseCaseCall {
        // Unit params are ignored, so the result is whatever the repository returns for this call.
        coreRepository.getBenefits()
    }
}
